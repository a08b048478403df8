/*
 * Supplies an AdapterView with one row per GetSubjectsResponse, showing its subdetail text. Build
 * it with the two-argument constructor. Only that constructor sets the inflater that getView uses;
 * the one-argument form leaves it unset.
 */
package com.zenvino.mysecondmyinstitute.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zenvino.mysecondmyinstitute.R
import com.zenvino.mysecondmyinstitute.ui.GetSubjectsResponse

import java.util.ArrayList

class StudentSubjectListAdapter(var cxt:Context): BaseAdapter(){
    var mysubjectlist= ArrayList<GetSubjectsResponse>()
    lateinit var inflater: LayoutInflater

    constructor(context: Context,mydatalist:ArrayList<GetSubjectsResponse>):this(context){
        mysubjectlist=mydatalist
        inflater= context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Inflates a new row from studentsubjectrowitem on each call and fills its txtsubject with the
     * item's subdetail.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder= Holder()
        var retv=inflater.inflate(R.layout.studentsubjectrowitem,null)
        holder.txtsubject=retv.findViewById(R.id.txtsubject)
        holder.txtsubject!!.text=mysubjectlist.get(position).subdetail
        return retv
    }
    override fun getItem(position: Int): Any {
       return mysubjectlist.get(position)
    }
    /**
     * BaseAdapter's default returns getView's result, so the drop-down rows look the same as the
     * closed view.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
       return super.getDropDownView(position, convertView, parent)
    }
    override fun getCount(): Int {
        return mysubjectlist.size
    }
    /**
     * Each id is the row's position, so ids are only stable while the list order is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    class Holder {
        var txtsubject: TextView?=null
    }
}
