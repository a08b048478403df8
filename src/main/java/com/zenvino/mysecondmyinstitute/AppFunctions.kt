package com.zenvino.mysecondmyinstitute

object AppFunctions {
    // The school server's base address; notice images are loaded from it.
    var baseUrl = "http://localhost:8080/"
}
