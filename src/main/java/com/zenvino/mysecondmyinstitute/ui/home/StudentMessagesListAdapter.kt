/*
 * Shows a scrolling list of notices, one row each, with the notice's date, detail, heading and an
 * image that Picasso loads from AppFunctions.baseUrl joined to the notice's image path. Build it
 * with the two-argument constructor. Only that constructor sets the list, context and inflater,
 * and the other methods read these fields. Tapping a row copies its date, detail and heading into
 * a StudentMessagesRowItem. It then shows MessagesDetailFragment in the hosting MainActivity's
 * container.
 */
package com.zenvino.mysecondmyinstitute.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvino.mysecondmyinstitute.AppFunctions
import com.zenvino.mysecondmyinstitute.MainActivity
import com.zenvino.mysecondmyinstitute.R
import com.zenvino.mysecondmyinstitute.ui.TeacherGetNoticeResponse
import com.squareup.picasso.Picasso

import java.util.ArrayList

class StudentMessagesListAdapter(cxt:Context)  : RecyclerView.Adapter<StudentMessagesListAdapter.Holder>() {
    lateinit var mylist:ArrayList<TeacherGetNoticeResponse>
    lateinit var contxt:Context
    lateinit var inflater:LayoutInflater

    /**
     * Gets the inflater from the system service once, so each onCreateViewHolder call reuses it.
     */
    constructor(cxt:Context,mydatalist:ArrayList<TeacherGetNoticeResponse>) : this(cxt) {
        mylist=mydatalist
        contxt=cxt
        inflater = contxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = inflater.inflate(R.layout.studenmessagesrowitem, parent, false)
        return Holder(view)
    }
    override fun getItemCount(): Int {
        return mylist.size
    }

    override fun onBindViewHolder(hdl: Holder, position: Int) {
        // Each field is prefixed with "" so any value becomes a String; a nullable field that is
        // null would show as the text null.
        hdl.txtdate.text="" + mylist.get(position).dDate
        hdl.txtdetail.text=""+ mylist.get(position).detail
        hdl.txtgivenby.text=""+ mylist.get(position).heading
        // The image URL is baseUrl followed by the notice's image path with nothing between them,
        // so any separator has to come from one of the two strings.
        Picasso.get().load(AppFunctions.baseUrl+mylist.get(position).image).into(hdl.imgsubmitted)
        hdl.itemView.setOnClickListener {
            var item= StudentMessagesRowItem(15)
            item.dt=""+mylist.get(position).dDate
            item.detail=""+mylist.get(position).detail
            item.givenby=""+mylist.get(position).heading
            var frg= MessagesDetailFragment.newInstance(item)
            // The cast needs the adapter's context to be a MainActivity; any other Context throws
            // ClassCastException when a row is tapped.
            val activity = contxt as MainActivity
            // replace takes out whatever fragment is in mycontainer. Without addToBackStack, Back
            // does not undo this swap.
            activity.supportFragmentManager.beginTransaction().replace(R.id.mycontainer, frg).commit()
        }
    }


    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed before
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class Holder(rowview:View) : RecyclerView.ViewHolder(rowview){
        var imgsubmitted=rowview.findViewById<ImageView>(R.id.imgsubmitted)
        var txtgivenby=rowview.findViewById<TextView>(R.id.txtgivenby)
        var txtdate=rowview.findViewById<TextView>(R.id.txtdate)
        var txtdetail=rowview.findViewById<TextView>(R.id.txtdetail)
    }
}
