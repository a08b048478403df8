/*
 * Shows one notice's date, detail and giver in the messagesdetail layout. newInstance packs the
 * row item's three strings into arguments under fixed keys, and onCreateView reads them back by
 * the same keys.
 */
package com.zenvino.mysecondmyinstitute.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.zenvino.mysecondmyinstitute.R

/**
 * Shows one notice in full. The item's texts travel in the arguments, so a recreated fragment keeps them.
 */
class MessagesDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val retv = inflater.inflate(R.layout.messagesdetail, container, false)
        // requireArguments throws if the fragment was built without newInstance, because its
        // arguments would then be null.
        val args = requireArguments()
        retv.findViewById<TextView>(R.id.txtdate).text = args.getString("dt")
        retv.findViewById<TextView>(R.id.txtdetail).text = args.getString("detail")
        retv.findViewById<TextView>(R.id.txtgivenby).text = args.getString("givenby")
        return retv
    }

    companion object {
        fun newInstance(item: StudentMessagesRowItem) = MessagesDetailFragment().apply {
            arguments = Bundle().apply {
                // These keys must match the ones read in onCreateView; a key that is missing there
                // yields null, shown as empty text.
                putString("dt", item.dt)
                putString("detail", item.detail)
                putString("givenby", item.givenby)
            }
        }
    }
}
