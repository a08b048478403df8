/*
 * Carries one subject as its subdetail text, shown in subject list rows and drop-downs.
 */
package com.zenvino.mysecondmyinstitute.ui

class GetSubjectsResponse(var subdetail: String? = null)
