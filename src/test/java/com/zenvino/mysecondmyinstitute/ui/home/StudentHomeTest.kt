/*
 * Robolectric tests of the student home adapters and the notice detail fragment, run inside a real
 * MainActivity. A local HttpServer on a free port receives image requests: noticeList points
 * AppFunctions.baseUrl at it and registers Picasso's provider, and the server records each path in
 * asked and answers 404. Each test builds an adapter over fixed responses and reads texts and
 * visibilities back through the texts helpers.
 */
package com.zenvino.mysecondmyinstitute.ui.home

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import com.zenvino.mysecondmyinstitute.AppFunctions
import com.zenvino.mysecondmyinstitute.MainActivity
import com.zenvino.mysecondmyinstitute.R
import com.zenvino.mysecondmyinstitute.ui.GetSubjectsResponse
import com.zenvino.mysecondmyinstitute.ui.GetTestsResultResponse
import com.zenvino.mysecondmyinstitute.ui.TeacherGetNoticeResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StudentHomeTest {
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh activity; setup()
     * drives it through create, start and resume.
     */
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The school server's stand-in: records each path asked for.
    val asked = LinkedBlockingQueue<String>()
    /**
     * Port 0 lets the system choose a free port, which noticeList reads back; backlog 0 takes the
     * default.
     */
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // A 404 with length -1 sends no body, so no image ever loads; only the request path is
        // checked.
        createContext("/") { asked.add(it.requestURI.path); it.sendResponseHeaders(404, -1); it.close() }
        start()
    }

    @After fun stopServer() = server.stop(0)

    fun texts(vararg views: TextView) = views.map { it.text.toString() }

    fun noticeTexts(row: View) = texts(row.findViewById(R.id.txtdate), row.findViewById(R.id.txtdetail), row.findViewById(R.id.txtgivenby))

    fun noticeList(): RecyclerView {
        // Set before the adapter binds, so that img/a.png resolves to /img/a.png on this test's
        // server.
        AppFunctions.baseUrl = "http://127.0.0.1:${server.address.port}/"
        // Registers Picasso's content provider, which gives Picasso.get() its context under
        // Robolectric.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = StudentMessagesListAdapter(activity, arrayListOf(
            TeacherGetNoticeResponse("1-Jan-2026", "Exams start", "Principal", "img/a.png"),
            TeacherGetNoticeResponse("2-Jan-2026", "Holiday", "Office", "img/b.png")))
        // Measuring and laying out at 480 by 800 makes the RecyclerView create and bind its rows,
        // so getChildAt returns them.
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test fun noticeRowsShowTextsAndLoadImages() {
        val list = noticeList()
        assertEquals(listOf("1-Jan-2026", "Exams start", "Principal"), noticeTexts(list.getChildAt(0)))
        assertEquals(listOf("2-Jan-2026", "Holiday", "Office"), noticeTexts(list.getChildAt(1)))
        // Picasso fetches on background threads in no fixed order, so both paths are compared as a
        // set; a poll that times out after 10 seconds returns null and fails the check.
        assertEquals(setOf("/img/a.png", "/img/b.png"), setOf(asked.poll(10, TimeUnit.SECONDS), asked.poll(10, TimeUnit.SECONDS)))
    }

    @Test fun tappingNoticeOpensItsDetail() {
        noticeList().getChildAt(1).performClick()
        // Runs the queued main-looper work, including the fragment transaction started by the
        // click, before the container is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val frg = activity.supportFragmentManager.findFragmentById(R.id.mycontainer) as MessagesDetailFragment
        assertEquals(listOf("2-Jan-2026", "Holiday", "Office"), noticeTexts(frg.requireView()))
    }

    @Test fun resultRowsShowOnlyTheirOwnState() {
        // Fixes the decimal separator, so that 72.5 formats as 72.50 and not with a comma.
        Locale.setDefault(Locale.US)
        val adapter = StudentTestResultAdapter(activity, arrayListOf(
            GetTestsResultResponse(false, "3-Feb-2026", 18, 25, 72.5, "Maths"),
            GetTestsResultResponse(true, "4-Feb-2026", 0, 25, 0.0, "Physics")))
        val hdl = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Binding the absent row first and then the present row on the same holder shows whether
        // each bind resets every visibility.
        adapter.onBindViewHolder(hdl, 1)
        assertEquals(listOf("4-Feb-2026", "Physics", "Absent"), texts(hdl.txtdate, hdl.txtdetail, hdl.txtremarks))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(hdl.txtmarks, hdl.txtper, hdl.txtremarks).map { it.visibility })
        // The same holder, recycled for a present row.
        adapter.onBindViewHolder(hdl, 0)
        // Marks show as marks/totalMarks (18/25) and the percentage with two decimals (72.5 as
        // 72.50 %).
        assertEquals(listOf("3-Feb-2026", "Maths", "18/25", "72.50 %"), texts(hdl.txtdate, hdl.txtdetail, hdl.txtmarks, hdl.txtper))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(hdl.txtmarks, hdl.txtper, hdl.txtremarks).map { it.visibility })
    }

    @Test fun subjectRowsAndDropDownRowsShowSubdetail() {
        val adapter = StudentSubjectListAdapter(activity, arrayListOf(GetSubjectsResponse("Maths"), GetSubjectsResponse("Physics")))
        assertEquals(listOf("Maths", "Physics"), texts(adapter.getView(0, null, null).findViewById(R.id.txtsubject),
            adapter.getDropDownView(1, null, null).findViewById(R.id.txtsubject)))
    }
}
