/*
 * Shows activity_main when created; as a FragmentActivity it can host fragments such as the notice
 * detail.
 */
package com.zenvino.mysecondmyinstitute

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
