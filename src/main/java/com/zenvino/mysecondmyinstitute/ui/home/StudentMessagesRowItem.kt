/*
 * Holds a message's date, detail text and sender for the detail screen, plus a marks value.
 */
package com.zenvino.mysecondmyinstitute.ui.home

class StudentMessagesRowItem(var marks:Int) {
    var dt="12-Dec-2019"
    var detail="This is complete message which is great msg from "
    var givenby="Alex Sample"

    constructor(m:Int, per:Boolean, remarks:String, dt:String, detail:String) : this(m) {
        marks=m
    }
}
