/*
 * Holds one notice: date, detail, heading, and an image path relative to AppFunctions.baseUrl.
 */
package com.zenvino.mysecondmyinstitute.ui

class TeacherGetNoticeResponse(var dDate: String? = null, var detail: String? = null, var heading: String? = null, var image: String? = null)
