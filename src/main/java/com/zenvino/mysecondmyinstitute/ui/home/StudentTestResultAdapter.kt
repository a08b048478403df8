/*
 * Lists test results with one row each. A row shows marks, a percentage and the subject, or else
 * an Absent remark, depending on the result's absent flag. As with the other adapters, build it
 * with the two-argument constructor. Only that constructor sets the list and the inflater that the
 * adapter's methods read.
 */
package com.zenvino.mysecondmyinstitute.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvino.mysecondmyinstitute.R
import com.zenvino.mysecondmyinstitute.ui.GetTestsResultResponse

import java.util.ArrayList

class StudentTestResultAdapter(cxt:Context)  : RecyclerView.Adapter<StudentTestResultAdapter.Holder>() {
    lateinit var mylist:ArrayList<GetTestsResultResponse>
    lateinit var contxt:Context
    lateinit var inflater:LayoutInflater

    constructor(cxt:Context,mydatalist:ArrayList<GetTestsResultResponse>) : this(cxt) {
        mylist=mydatalist
        contxt=cxt
        inflater = contxt.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = inflater.inflate(R.layout.testdetailrowitem, parent, false)
        return Holder(view)
    }
    override fun getItemCount(): Int {
        return mylist.size
    }

    override fun onBindViewHolder(hdl: Holder, position: Int) {
        // Both branches set the visibility and text of every view, because a recycled holder still
        // carries the previous row's state. Dropping either assignment would leak marks or Absent
        // into the wrong row.
        if(!mylist.get(position).absent){
            hdl.txtdate.text="" + mylist.get(position).date

            hdl.txtmarks.visibility=View.VISIBLE
            hdl.txtper.visibility=View.VISIBLE
            // Shows the score as marks over total, so marks 45 with totalMarks 50 gives "45/50".
            hdl.txtmarks.text = ""+mylist.get(position).marks + "/"+ mylist.get(position).totalMarks
            // Shows two decimal places in the default locale: 90.0 becomes "90.00 %", and some
            // locales use a comma instead of the point.
            hdl.txtper.text = String.format("%.2f",mylist.get(position).percentages) + " %"
            hdl.txtdetail.text ="" + mylist.get(position).subjectName
            hdl.txtremarks.visibility=View.GONE
            hdl.txtremarks.text = ""
        }else{
            hdl.txtdate.text= mylist.get(position).date
            // For an absent student, the marks and percentage views are hidden (GONE), so their
            // "--" text is not shown. Only the date, the subject and the Absent remark stay
            // visible.
            hdl.txtmarks.visibility=View.GONE
            hdl.txtper.visibility=View.GONE
            hdl.txtmarks.text = "--"
            hdl.txtper.text = "--"
            hdl.txtdetail.text = mylist.get(position).subjectName
            hdl.txtremarks.visibility=View.VISIBLE
            hdl.txtremarks.text = "Absent"

        }


    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class Holder(rowview:View) : RecyclerView.ViewHolder(rowview){
        var txtmarks=rowview.findViewById<TextView>(R.id.txtmarks)
        var txtper=rowview.findViewById<TextView>(R.id.txtper)
        var txtdate=rowview.findViewById<TextView>(R.id.txtdate)
        var txtdetail=rowview.findViewById<TextView>(R.id.txtdetail)
        var txtremarks=rowview.findViewById<TextView>(R.id.txtremarks)

    }
}
