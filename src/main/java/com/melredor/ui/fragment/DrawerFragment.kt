/*
 * Builds the navigation drawer: menu rows from parallel title and icon arrays, a touch listener
 * that turns taps into row clicks, and a router that opens the matching screen or a logout
 * confirmation. Taps pass from GestureItemTouchListener through its GestureDetector to a
 * DrawerItemClickListener that holds this fragment. The host must call setUp after the view exists
 * to attach the toggle to its DrawerLayout and toolbar. Until then drawerLayout, drawerToggle and
 * anchorView stay null.
 */
package com.melredor.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import com.melredor.R
import com.melredor.model.DrawerModel
import com.melredor.ui.activity.AddPatientActivity
import com.melredor.ui.activity.FaqActivity
import com.melredor.ui.activity.NewsAndUpdatesActivity
import com.melredor.ui.activity.NotificationActivity
import com.melredor.ui.activity.ReferralListActivity
import com.melredor.ui.adapter.DrawerAdapter
import com.melredor.ui.base.BaseFragment
import com.melredor.utils.AppPreferences

class DrawerFragment : BaseFragment() {
    /**
     * Titles and icons pair by index, so both arrays must keep the same length and order.
     * buildMenuItems reads an icon for every title and throws if the icon array is shorter.
     */
    private val menuTitles = arrayOf(
        "Patient Referred",
        "Notifications",
        "FAQs",
        "News & Updates",
        "Refer a Patient",
        "Log Out"
    )
    private val menuIcons = intArrayOf(
        R.drawable.ic_nav_patient_list,
        R.drawable.ic_nav_notification,
        R.drawable.ic_nav_faq,
        R.drawable.ic_nav_newsupdate,
        R.drawable.ic_nav_refer_patient,
        R.drawable.ic_nav_logout
    )
    private var rootView: View? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    private var drawerLayout: DrawerLayout? = null
    private var menuAdapter: DrawerAdapter? = null
    private var anchorView: View? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_drawer, container, false)
        // prefs is assigned before the username lookup below. The fragment must be attached here,
        // because context!! and activity!! throw otherwise.
        prefs = AppPreferences.create(context!!)
        recyclerView = rootView!!.findViewById<View>(R.id.listview) as RecyclerView
        menuAdapter = DrawerAdapter(activity!!, buildMenuItems())
        recyclerView!!.adapter = menuAdapter!!
        recyclerView!!.layoutManager = LinearLayoutManager(activity)
        recyclerView!!.addOnItemTouchListener(
            GestureItemTouchListener(
                activity!!,
                recyclerView!!,
                DrawerItemClickListener(
                    this
                )
            )
        )
        rootView?.findViewById<AppCompatTextView>(ViewIds.text_nav_username)!!.text =
            prefs.getString("USER_NAME")

        handleNavigation("")

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * anchorId is looked up in the activity, so anchorView is null if the id isn't there or the
     * fragment is detached. The toggle is registered as the drawer's listener, and syncState is
     * posted so it runs after the current UI work.
     */
    fun setUp(anchorId: Int, drawerLayout: DrawerLayout, toolbar: Toolbar) {
        anchorView = activity?.findViewById(anchorId)
        this.drawerLayout = drawerLayout
        drawerToggle = DrawerToggleListener(
            this, toolbar, drawerLayout,
            activity, drawerLayout, toolbar,
            R.string.drawer_open,
            R.string.drawer_close
        )
        this.drawerLayout!!.setDrawerListener(drawerToggle)
        this.drawerLayout!!.post { drawerToggle!!.syncState() }
    }

    /**
     * The dialog has no title and a transparent window. It ignores back presses and outside taps,
     * so only the two cards act on it, and each card's listener receives the dialog.
     */
    fun showLogoutDialog(context: Activity) {
        val dialog = Dialog(context, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val view = context.layoutInflater.inflate(R.layout.layout_logout, null, false)
        view.findViewById<CardView>(ViewIds.card_confirm_no).setOnClickListener(
            DialogDismissListener(
                dialog
            )
        )
        view.findViewById<CardView>(ViewIds.card_confirm_yes)
            .setOnClickListener(LogoutClickListener(this, dialog))
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Compares tag with the navigation string resources in order, and the first match wins; the
     * profile branch starts nothing. When the fragment is detached every lookup is null, so a
     * non-null tag matches no branch. Refer a Patient opens the add form flagged ADD_FLAG and
     * marked as coming from the drawer.
     */
    private fun handleNavigation(tag: String?) {
        val intent: Intent
        if (tag == activity?.resources?.getString(R.string.nav_profile)) {
        } else if (tag == activity?.resources?.getString(R.string.nav_patient_list)) {
            intent = Intent(activity, ReferralListActivity::class.java)
            startActivity(intent)
        } else if (tag == activity?.resources?.getString(R.string.nav_notification)) {
            intent = Intent(activity, NotificationActivity::class.java)
            startActivity(intent)
        } else if (tag == activity?.resources?.getString(R.string.nav_refer_a_patient)) {
            intent = Intent(activity, AddPatientActivity::class.java)
            intent.putExtra("ACTIVITY_FLAG", "ADD_FLAG")
            intent.putExtra("fromdrawer", "drawer")
            startActivity(intent)
        } else if (tag == activity?.resources?.getString(R.string.nav_faqs)) {
            intent = Intent(activity, FaqActivity::class.java)
            startActivity(intent)
        } else if (tag == activity?.resources?.getString(R.string.nav_news_updates)) {
            intent = Intent(activity, NewsAndUpdatesActivity::class.java)
            startActivity(intent)
        } else if (tag == activity?.resources?.getString(R.string.nav_logout)) {
            if (activity != null) {
                showLogoutDialog(activity!!)
            }
        }
    }

    private fun buildMenuItems(): ArrayList<DrawerModel> {
        val drawerItems = ArrayList<DrawerModel>()
        for (index in menuTitles.indices) {
            val drawerItem = DrawerModel()
            drawerItem.name = menuTitles[index]
            drawerItem.image = menuIcons[index]
            drawerItems.add(drawerItem)
        }
        return drawerItems
    }

    companion object {
        // The drawer's listeners are Java classes; these hand them the fragment's private parts.
        @JvmStatic
        fun navigate(fragment: DrawerFragment, tag: String?) = fragment.handleNavigation(tag)

        /**
         * Returns the array itself, so callers read titles at the same positions the adapter uses.
         */
        @JvmStatic
        fun getMenuTitles(fragment: DrawerFragment) = fragment.menuTitles

        @JvmStatic
        fun getDrawerLayout(fragment: DrawerFragment) = fragment.drawerLayout

        @JvmStatic
        fun getAnchorView(fragment: DrawerFragment) = fragment.anchorView

        @JvmStatic
        fun getDrawerToggle(fragment: DrawerFragment) = fragment.drawerToggle
    }

    /**
     * Callbacks for a tap or long press on a drawer row, given the row view and its adapter
     * position.
     */
    interface ItemClickListener {
        fun onItemClick(view: View?, position: Int)
        fun onItemLongClick(view: View?, position: Int)
    }

    /**
     * Turns raw list touches into row clicks by feeding them to a GestureDetector built on a
     * RecyclerLongPressListener, which receives this listener and the list.
     */
    class GestureItemTouchListener(
        context: Context,
        recyclerView: RecyclerView,
        clickListener: ItemClickListener?
    ) : RecyclerView.OnItemTouchListener {
        private val gestureDetector: GestureDetector
        private val listener: ItemClickListener?
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val childView = rv.findChildViewUnder(e.x, e.y)
            // Because of the short-circuit, the detector sees an event only when a row lies under
            // the finger and a listener exists. The click fires only when the detector reports the
            // gesture as handled.
            if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
                listener.onItemClick(childView, rv.getChildAdapterPosition(childView))
            }
            // Returning false never intercepts, so the list keeps scrolling and the rows still get
            // the touch.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        companion object {
            /**
             * Exposes the private listener to code outside this class.
             */
            @JvmStatic
            fun getListener(touchListener: GestureItemTouchListener) = touchListener.listener
        }
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        init {
            listener = clickListener
            gestureDetector = GestureDetector(
                context,
                RecyclerLongPressListener(
                    this,
                    recyclerView
                )
            )
        }
    }

    /**
     * Changes in connectivity cause no action in the drawer.
     */
    override fun onConnectionChanged(isConnected: Boolean) {

    }
}
