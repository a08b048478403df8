/*
 * Holds one test result; when absent is true, its marks and percentage are hidden.
 */
package com.zenvino.mysecondmyinstitute.ui

class GetTestsResultResponse(var absent: Boolean = false, var date: String? = null, var marks: Int = 0, var totalMarks: Int = 0,
                             var percentages: Double = 0.0, var subjectName: String? = null)
