/*
 * A screen for adding a patient referral, or for viewing and updating an existing one, with one or
 * more procedures or a consultation, a callback flag and attached files. onCreate starts the
 * procedure list load, either from the network through fetchProcedures or through DbSaver, whose
 * results come back to onResponse and onError. It then reads ACTIVITY_FLAG to choose add or update
 * mode; update mode fills the form from a parcelable item or fetches it by id. While the user
 * edits, onItemClick, onActivityResult and external listeners build up shared state in fields such
 * as procedureId, isProcedure, callback, appointmentDate and fileLinks. addReferral or
 * updateReferral validates that state through AppRepository and posts it as a string map.
 */
package com.melredor.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.callback.ItemClickListener
import app.callback.ResponseListener
import app.res.ViewIds
import app.repository.AppRepository
import com.melredor.R
import com.melredor.db.entity.ProcedureResponse
import com.melredor.db.entity.ReferralListResponse
import com.melredor.ui.adapter.ProcedureAdapter
import com.melredor.ui.base.BaseActivity
import com.melredor.utils.MessageUtils
import unnamed.DbSaver
import java.util.Calendar
import java.util.Date

/** AppRepository.validateAppointment under the argument names this screen passes. */
private fun AppRepository.validateAppointment(patientName: String, procedure: String, mobileNo: String, email: String,
                                             date: String, time: String, flag: Boolean, remark: String): Int =
    validateAppointment(patientName, procedure, mobileNo, email, date, time, flag, remark)

/**
 * Serves as the ItemClickListener for the procedure adapter and as the ResponseListener for
 * DbSaver; the click, checked-change, date and result observers are separate classes that receive
 * this activity.
 */
class AddPatientActivity : BaseActivity(), ItemClickListener, ResponseListener {

    // Data for list binding
    var procedureItems: ArrayList<ProcedureResponse.ProcedureResultItem>? = ArrayList<ProcedureResponse.ProcedureResultItem>()
    var alertDialog: AlertDialog? = null
    // Must be assigned before onItemClick runs, since reading an unassigned lateinit property
    // throws.
    lateinit var adapter: ProcedureAdapter


    // Sent as appointment_time by both submit methods and also validated as the time; only written
    // outside the code shown here.
    private var appointmentTime: String = ""
    // Sent as appointment_date, separately from the edt_date text that validation checks;
    // populateFields sets it from the loaded referral.
    var appointmentDate: String = ""
    // Comma-separated ids of the selected procedures, for example "3,7"; an empty string means
    // none are selected.
    private var procedureId: String = ""
    private var procedureName: String = ""
    // Sent as its decimal text; populateFields copies isCallback into it, so 1 goes with a checked
    // callback box.
    var callback = 0

    // True for a procedure referral and false for a consultation; it decides whether the procedure
    // id or the consultation value "1" is sent.
    var isProcedure: Boolean = false


    // Comma-separated file paths; the count of entries after splitting on commas drives the "N
    // Files Uploaded" label.
    var fileLinks = ""
        private set
    private var cmsFileLinks = ""
    // Holds the ACTIVITY_FLAG extra, either "UPDATE_FLAG" or "ADD_FLAG"; other classes can read it
    // but only this class writes it.
    var activityFlag = ""
        private set
    // Set only in update mode; populateFields reads its is_editable value, so it has to be
    // assigned before that call.
    var referralItem: ReferralListResponse.ReferralListResultItem? = null
    // Nullable; when it is set, onItemClick shows a tick after a selection and a cross when
    // nothing is selected.
    var uploadIcon: ImageView? = null
    private var stringList: ArrayList<String> = ArrayList<String>()

    companion object {

        // Gives other classes a static way to open the private date picker of a given activity
        // instance.
        @JvmStatic
        fun launchDatePicker(activity: AddPatientActivity) {
            activity.showDatePicker()
        }

    }

    // --------------------------
    // Presentation and validation
    // --------------------------

    fun addReferral() {
        val txtBtn: AppCompatTextView = findViewById(ViewIds.btn_add)
        // Disabling the button keeps repeated taps from starting a second submission; this method
        // re-enables it only on the offline and invalid paths, never after a request has been
        // sent.
        txtBtn.setClickable(false)
        txtBtn.setEnabled(false)

        val vm: AppRepository = getAppRepository()

        val patientname: String = findViewById<AppCompatEditText>(ViewIds.edt_patient_name).text.toString().trim()
        val mobileno: String = findViewById<AppCompatEditText>(ViewIds.edt_mobile_no).text.toString().trim()
        val email: String = findViewById<AppCompatEditText>(ViewIds.edt_email).text.toString().trim()
        // The edt_date text is checked as the date and the edt_remark text as the remark, under
        // these local names.
        val proceduresel: String = findViewById<AppCompatEditText>(ViewIds.edt_date).text.toString().trim()
        val time: String = appointmentTime.trim()
        val date: String = findViewById<AppCompatEditText>(ViewIds.edt_remark).text.toString().trim()

        val validatorResult: Int = vm.validateAppointment(
            patientName = patientname,
            procedure = procedureId,
            mobileNo = mobileno,
            email = email,
            date = proceduresel,
            time = time,
            flag = isProcedure,
            remark = date
        )

        // The validator returns a string resource id, and R.string.valid means the input passed;
        // any other id is used directly as the message shown to the user.
        when (validatorResult) {
            R.string.valid -> {
                val net = isConnected()
                if (net) {
                    showProgress()

                    val params: HashMap<String, String> = HashMap<String, String>()
                    params.put("dr_id", getDoctorId())
                    params.put("patient_name", patientname)
                    params.put("patient_email", email)
                    params.put("patient_mobile", mobileno)
                    // Procedure and consultation are mutually exclusive: a procedure referral
                    // sends the comma-separated ids and an empty consultation value, while a
                    // consultation sends an empty procedure and "1".
                    params.put("procedure", (if (isProcedure) procedureId else ""))
                    // The request uses the appointmentTime and appointmentDate fields, not the
                    // trimmed text that was validated above.
                    params.put("appointment_time", appointmentTime)
                    params.put("appointment_date", appointmentDate)
                    params.put("remark", date)
                    params.put("callback", callback.toString())
                    params.put("consultation", (if (!isProcedure) "1" else ""))
                    params.put("filelinks", fileLinks)

                    // The observer is tied to this activity's lifecycle and handles the server
                    // reply.
                    getProcedureViewModel().submitProcedure("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params).observe(this, AddPatientSaveObserver<Any>(this))
                } else {
                    txtBtn.setClickable(true)
                    txtBtn.setEnabled(true)
                    MessageUtils.displayer.showMessage(this, findViewById<View>(android.R.id.content), getString(R.string.no_internet), "SETTINGS")
                }
            }
            else -> {
                val message = getString(validatorResult)
                txtBtn.setClickable(true)
                txtBtn.setEnabled(true)
                MessageUtils.displayer.showMessage(findViewById<View>(android.R.id.content), message)
            }
        }
    }

    // Shows the full-screen progress view and requests the procedure list; offline, it shows a
    // no-internet message with a SETTINGS action instead.
    fun loadProcedures() {
        val net = isConnected()
        if (net) {
            findViewById<RelativeLayout>(ViewIds.rl_progress_container_full).setVisibility(View.VISIBLE)
            getProcedureViewModel().fetchProcedures("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5").observe(this, AddPatientProcedureObserver<Any>(this))
        } else {
            MessageUtils.displayer.showMessage(this, findViewById<View>(android.R.id.content), getString(R.string.no_internet), "SETTINGS")
        }
    }

    fun updateReferral() {
        // The button is disabled for the same reason as in addReferral and re-enabled on the
        // same two failure paths.
        val btn: AppCompatTextView = findViewById(ViewIds.btn_add)
        btn.setClickable(false)
        btn.setEnabled(false)

        val vm: AppRepository = getAppRepository()

        val patientName: String = findViewById<AppCompatEditText>(ViewIds.edt_patient_name).text.toString().trim()
        val mobileNo: String = findViewById<AppCompatEditText>(ViewIds.edt_mobile_no).text.toString().trim()
        val email: String = findViewById<AppCompatEditText>(ViewIds.edt_email).text.toString().trim()
        // This local value shadows the field; the request below sends this.appointmentDate, which
        // is the field.
        val appointmentDate: String = findViewById<AppCompatEditText>(ViewIds.edt_date).text.toString().trim()
        val appointmentTimeLocal: String = appointmentTime
        val remarkText: String = findViewById<AppCompatEditText>(ViewIds.edt_remark).text.toString().trim()

        val validatorResult: Int = vm.validateAppointment(
            patientName = patientName,
            procedure = procedureId,
            mobileNo = mobileNo,
            email = email,
            date = appointmentDate,
            time = appointmentTimeLocal,
            flag = isProcedure,
            remark = remarkText
        )

        when (validatorResult) {
            R.string.valid -> {
                val net = isConnected()
                if (net) {
                    showProgress()

                    val params: HashMap<String, String> = HashMap<String, String>()
                    // If referralItem is null, the safe call yields null, and toString() turns
                    // that into the text "null".
                    params.put("id", (referralItem?.id.toString()).trim())
                    params.put("dr_id", getDoctorId())
                    params.put("patient_name", patientName)
                    params.put("patient_email", email)
                    params.put("patient_mobile", mobileNo)
                    // The update request uses the key procedure_id and adds id, whereas
                    // addReferral sends procedure and has no id.
                    params.put("procedure_id", (if (isProcedure) procedureId else ""))
                    params.put("appointment_time", appointmentTime)
                    params.put("appointment_date", this.appointmentDate)
                    params.put("remark", remarkText)
                    params.put("callback", callback.toString())
                    params.put("consultation", (if (!isProcedure) "1" else ""))
                    params.put("filelinks", fileLinks)

                    getProcedureViewModel().updateMultipleReferral("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params).observe(this, AddPatientResultObserver<Any>(this))
                } else {
                    btn.setClickable(true)
                    btn.setEnabled(true)
                    MessageUtils.displayer.showMessage(this, findViewById<View>(android.R.id.content), getString(R.string.no_internet), "SETTINGS")
                }
            }
            else -> {
                val message = getString(validatorResult)
                btn.setClickable(true)
                btn.setEnabled(true)
                MessageUtils.displayer.showMessage(findViewById<View>(android.R.id.content), message)
            }
        }
    }

    // Opens a DatePickerDialog whose picked value goes to AddPatientDateSetListener.
    private fun showDatePicker() {
        // Build a calendar object representing today's date plus one day
        val tomorrow = Calendar.getInstance()
        tomorrow.time = Date()
        // Calendar.add rolls over month and year boundaries, so on the last day of a month the
        // picker opens on the first day of the next month.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)

        // Create a picker that opens on tomorrow's date
        val picker = DatePickerDialog(
            this,
            AddPatientDateSetListener(this),
            tomorrow.get(Calendar.YEAR),
            tomorrow.get(Calendar.MONTH),
            tomorrow.get(Calendar.DAY_OF_MONTH)
        )

        // Set the minimum allowed date to tomorrow
        val pickerWidget = picker.datePicker
        // Every date up to and including today is blocked, because minDate is tomorrow at the
        // current time of day.
        pickerWidget.minDate = tomorrow.timeInMillis

        picker.show()
    }

    // DbSaver sends the result under the key "new/Api/procedure_list" to onResponse, or the
    // failure to onError, which calls this method again.
    fun fetchProcedureList() {
        (DbSaver.Companion).observeProcedures(getDatabase(), this, this, "new/Api/procedure_list")
    }

    // Turns the form back on after populateFields has locked it; it does not restore the
    // backgrounds, the focusability of the text fields, or btn_add.
    fun enableFields() {
        findViewById<AppCompatEditText>(ViewIds.edt_patient_name).setEnabled(true)
        findViewById<AppCompatEditText>(ViewIds.edt_mobile_no).setEnabled(true)
        findViewById<AppCompatEditText>(ViewIds.edt_procedure).setEnabled(true)
        findViewById<AppCompatEditText>(ViewIds.edt_date).setEnabled(true)
        findViewById<AppCompatEditText>(ViewIds.edt_remark).setEnabled(true)
        findViewById<AppCompatCheckBox>(ViewIds.chkbox_callback).setClickable(true)
        findViewById<AppCompatCheckBox>(ViewIds.chkbox_callback).setEnabled(true)
        findViewById<RadioButton>(ViewIds.rbtn_consultation).setClickable(true)
        findViewById<RadioButton>(ViewIds.rbtn_procedure).setClickable(true)
        findViewById<RadioButton>(ViewIds.rbtn_consultation).setFocusable(true)
        findViewById<RadioButton>(ViewIds.rbtn_procedure).setFocusable(true)
    }

    // Only an ArrayList payload is handled, and it is cast without a check to the selected
    // procedures. The ids and names are rebuilt in procedureItems order, so selecting items with
    // ids 7 and 3, in that list order, gives procedureId "7,3", the matching names and a count of
    // 2.
    override fun onItemClick(position: Int, view: View, obj: Any) {
        if (obj is ArrayList<*>) {
            val selected: ArrayList<ProcedureResponse.ProcedureResultItem> = obj as ArrayList<ProcedureResponse.ProcedureResultItem>
            procedureId = ""
            procedureName = ""
            var count = 0
            // Rebuild the comma-separated ids and names of the selected procedures
            for (item in procedureItems.orEmpty()) {
                item.isSelected = isItemSelected(selected, item)
                if (item.isSelected) {
                    count++
                    if (procedureId.length == 0) {
                        procedureId = item.id
                        procedureName = item.name
                    } else {
                        procedureId = procedureId + "," + item.id
                        procedureName = procedureName + "," + item.name
                    }
                }
            }
            if (TextUtils.isEmpty(procedureName)) {
                uploadIcon?.setImageResource(R.drawable.ic_cross)
            } else {
                uploadIcon?.setImageResource(R.drawable.ic_tick_white)
            }
            findViewById<AppCompatEditText>(ViewIds.edt_procedure).setText(procedureName)
            // Throws if procedureItems is null, because of the non-null assertion.
            adapter.updateSelection(count, this.procedureItems!!)
        }
    }

    // Exact match on a comma-split list: with procedureId "3,17", the id "17" matches and "7" does
    // not. An empty procedureId splits into one empty entry.
    fun isProcedureSelected(obj: ProcedureResponse.ProcedureResultItem): Boolean {
        val parts = procedureId.trim().split(",")
        return parts.contains(obj.id)
    }

    // Request code 2 shows the no-network view, 1 hides both overlays, 0 shows only the progress
    // view, and any other value changes nothing.
    fun updateViewState(requestCode: Int, msg: String) {
        when (requestCode) {
            2 -> {
                findViewById<RelativeLayout>(ViewIds.rl_no_net_container).setVisibility(View.VISIBLE)
                findViewById<RelativeLayout>(ViewIds.rl_progress_container_full).setVisibility(View.GONE)
            }
            1 -> {
                findViewById<RelativeLayout>(ViewIds.rl_no_net_container).setVisibility(View.GONE)
                findViewById<RelativeLayout>(ViewIds.rl_progress_container_full).setVisibility(View.GONE)
            }
            0 -> {
                findViewById<RelativeLayout>(ViewIds.rl_no_net_container).setVisibility(View.GONE)
                findViewById<RelativeLayout>(ViewIds.rl_progress_container_full).setVisibility(View.VISIBLE)
            }
            else -> {
            }
        }
    }

    // Throws if result is null. A non-empty list replaces procedureItems; an empty one leaves it
    // as it was and shows a message.
    private fun loadListData(response: ProcedureResponse) {
        response.result!!.let {
            if (it.size > 0) {
                procedureItems = it
                // Keep the order but move the "OTHERS" entry to the end
                var items: ArrayList<ProcedureResponse.ProcedureResultItem> = ArrayList<ProcedureResponse.ProcedureResultItem>()
                var others: ProcedureResponse.ProcedureResultItem? = null
                for (i in 0 until it.size) {
                    val rec: ProcedureResponse.ProcedureResultItem = it.get(i)
                    // The match ignores case. If several entries are named OTHERS, only the last
                    // one is kept and the earlier ones are dropped.
                    if (rec.name.equals("OTHERS", true)) {
                        others = rec
                    } else {
                        items.add(rec)
                    }
                }
                if (others != null) {
                    items.add(others)
                }
                procedureItems = items

            } else {
                // "NO_RECORDS" is shown while online; offline, the no-internet string is shown
                // instead.
                val message = if (isConnected()) "NO_RECORDS" else resources.getString(R.string.no_internet)
                MessageUtils.displayer.showMessage(findViewById<View>(android.R.id.content), message)
            }
        }
    }

    // Fills the form from a referral and copies its values into the fields used for submission.
    // The non-null assertions on patientName, appointmentDate and isCallback, and on procedure and
    // procedure_name for a procedure referral, throw if those values are null.
    fun populateFields(patientObject: ReferralListResponse.ReferralListResultItem) {


        findViewById<AppCompatEditText>(ViewIds.edt_patient_name).setText(patientObject.patientName)
        // Puts the cursor after the last character of the name.
        findViewById<EditText>(ViewIds.edt_patient_name).setSelection(patientObject.patientName!!.length)
        findViewById<AppCompatEditText>(ViewIds.edt_mobile_no).setText(patientObject.patientMobile)
        findViewById<AppCompatEditText>(ViewIds.edt_procedure).setText(patientObject.procedure_name)
        findViewById<AppCompatEditText>(ViewIds.edt_date).setText(patientObject.appointmentDate)
        this.appointmentDate = patientObject.appointmentDate!!
        findViewById<AppCompatEditText>(ViewIds.edt_remark).setText(patientObject.remark)

        val cb: AppCompatCheckBox = findViewById(ViewIds.chkbox_callback)
        cb.isChecked = (patientObject.isCallback == 1)
        this.callback = patientObject.isCallback!!

        // An empty procedure_name marks the referral as a consultation; otherwise the procedure id
        // and name are taken over so that a later submit sends them.
        if (TextUtils.isEmpty(patientObject.procedure_name)) {
            findViewById<RadioButton>(ViewIds.rbtn_consultation).setChecked(true)
            findViewById<RadioButton>(ViewIds.rbtn_procedure).setChecked(false)
            this.isProcedure = false
        } else {
            findViewById<RadioButton>(ViewIds.rbtn_consultation).setChecked(false)
            findViewById<RadioButton>(ViewIds.rbtn_procedure).setChecked(true)
            this.isProcedure = true
            this.procedureId = patientObject.procedure!!
            this.procedureName = patientObject.procedure_name!!
        }

        // An empty filelinks value leaves whatever fileLinks already held.
        if (!TextUtils.isEmpty(patientObject.filelinks)) {
            fileLinks = patientObject.filelinks!!
        }

        if (!TextUtils.isEmpty(patientObject.cms_filelinks)) {
            cmsFileLinks = patientObject.cms_filelinks!!
            findViewById<AppCompatTextView>(ViewIds.text_bids_report).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(ViewIds.text_bids_report).visibility = View.GONE
        }


        if (!TextUtils.isEmpty(fileLinks)) {
            // For example, "a.pdf,b.jpg" splits into 2 entries and shows "2 Files Uploaded"; a
            // single path shows "1 File Uploaded".
            val sel: List<String> = fileLinks.trim().split(",")
            if (sel.isNotEmpty()) {
                findViewById<LinearLayout>(ViewIds.ll_upload_file_btn)?.visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.ll_files_upload_text)?.visibility = View.VISIBLE
                findViewById<AppCompatTextView>(ViewIds.text_file_upload_count).setText(sel.size.toString() + if (sel.size > 1) " Files Uploaded" else " File Uploaded")
            } else {
                val msg = "Something went wrong"
                MessageUtils.displayer.showToast(this, msg)
            }
        } else {
            // Reads referralItem rather than patientObject, and throws if referralItem or its
            // is_editable is null.
            findViewById<LinearLayout>(ViewIds.ll_upload_file_btn)?.visibility = if (referralItem?.is_editable?.equals("false",true)!!) View.GONE else View.VISIBLE
            findViewById<LinearLayout>(ViewIds.ll_files_upload_text)?.visibility = View.GONE
        }


        // The match ignores case; a null is_editable throws. A non-editable referral gets every
        // input disabled, made unfocusable and grayed, and the add button disabled.
        if (patientObject.is_editable?.equals("false",true)!!) {
            MessageUtils.displayer.highlightField(this, findViewById(ViewIds.edt_patient_name))
            findViewById<AppCompatEditText>(ViewIds.edt_patient_name).setEnabled(false)
            findViewById<AppCompatEditText>(ViewIds.edt_mobile_no).setEnabled(false)
            findViewById<AppCompatEditText>(ViewIds.edt_procedure).setEnabled(false)
            findViewById<AppCompatEditText>(ViewIds.edt_date).setEnabled(false)
            findViewById<AppCompatEditText>(ViewIds.edt_remark).setEnabled(false)
            findViewById<AppCompatEditText>(ViewIds.edt_patient_name).setFocusable(false)
            findViewById<AppCompatEditText>(ViewIds.edt_mobile_no).setFocusable(false)
            findViewById<AppCompatEditText>(ViewIds.edt_procedure).setFocusable(false)
            findViewById<AppCompatEditText>(ViewIds.edt_date).setFocusable(false)
            findViewById<AppCompatEditText>(ViewIds.edt_remark).setFocusable(false)

            findViewById<AppCompatEditText>(ViewIds.edt_patient_name).setBackgroundResource(R.drawable.rounded_stroke_gray_disable_25)
            findViewById<AppCompatEditText>(ViewIds.edt_mobile_no).setBackgroundResource(R.drawable.rounded_stroke_gray_disable_25)
            findViewById<AppCompatEditText>(ViewIds.edt_procedure).setBackgroundResource(R.drawable.rounded_stroke_gray_disable_25)
            findViewById<AppCompatEditText>(ViewIds.edt_date).setBackgroundResource(R.drawable.rounded_stroke_gray_disable_25)
            findViewById<AppCompatEditText>(ViewIds.edt_remark).setBackgroundResource(R.drawable.rounded_stroke_gray_disable_25)


            findViewById<RadioButton>(ViewIds.rbtn_consultation).setClickable(false)
            findViewById<RadioButton>(ViewIds.rbtn_procedure).setClickable(false)
            findViewById<RadioButton>(ViewIds.rbtn_consultation).setFocusable(false)
            findViewById<RadioButton>(ViewIds.rbtn_procedure).setFocusable(false)

            findViewById<AppCompatCheckBox>(ViewIds.chkbox_callback).setFocusable(false)
            findViewById<AppCompatCheckBox>(ViewIds.chkbox_callback).setEnabled(false)

            findViewById<AppCompatTextView>(ViewIds.btn_add).setClickable(false)
            findViewById<AppCompatTextView>(ViewIds.btn_add).setEnabled(false)
            findViewById<AppCompatTextView>(ViewIds.btn_add).setAllCaps(false)
        }

    }

    override fun onConnectionChanged(status: Boolean) {

    }

    // Only the procedure_list key is handled, and a response that is not a ProcedureResponse is
    // ignored.
    override fun onResponse(response: Any?, apiName: String) {
        when (apiName) {
            "new/Api/procedure_list" -> {
                MessageUtils.displayer.log(apiName, "GEt All data")
                if (response is ProcedureResponse) {
                    loadListData(response)
                }
            }
        }
    }

    override fun onError(apiName: String) {
        when (apiName) {
            "new/Api/procedure_list" -> {
                MessageUtils.displayer.log(apiName, "Data inserted successfully")
                // A failed procedure_list request triggers another fetchProcedureList call, which
                // repeats on every further failure.
                fetchProcedureList()
            }
        }
    }

    // Loads a single referral by id into AddPatientReferralObserver; offline, it switches to the
    // no-network view through updateViewState(2, "").
    fun fetchPatientById(referralId: String) {
        val net = isConnected()
        if (net) {
            findViewById<RelativeLayout>(ViewIds.rl_progress_container_full).setVisibility(View.VISIBLE)

            val params: HashMap<String, String> = HashMap<String, String>()
            params.put("patient_id", referralId)

            getProcedureViewModel().fetchReferrals("dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5", params).observe(this, AddPatientReferralObserver<Any>(this))
        } else {
            updateViewState(2, "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 14 with RESULT_OK is handled; the "filepaths" extra replaces fileLinks, so
        // earlier attachments are not kept.
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            if (!(data == null || !data.hasExtra("filepaths"))) {
                // Throws if the extra is present but does not hold a string.
                fileLinks = data.getStringExtra("filepaths")!!
                if (!TextUtils.isEmpty(fileLinks)) {
                    val sel: List<String> = fileLinks.trim().split(",")
                    if (sel.isNotEmpty()) {
                        findViewById<LinearLayout>(ViewIds.ll_upload_file_btn)?.visibility = View.GONE
                        findViewById<LinearLayout>(ViewIds.ll_files_upload_text)?.visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(ViewIds.text_file_upload_count).setText(sel.size.toString() + if (sel.size > 1) " Files Uploaded" else " File Uploaded")
                    } else {
                        val msg = "errrrrrrrr"
                        MessageUtils.displayer.showToast(this, msg)
                    }
                } else {
                    // An empty result shows the upload button again and hides the file count.
                    findViewById<LinearLayout>(ViewIds.ll_upload_file_btn)?.visibility = View.VISIBLE
                    findViewById<LinearLayout>(ViewIds.ll_files_upload_text)?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * While online, this goes through fetchProcedures. Otherwise the procedure list is loaded
     * through DbSaver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_patient)

        // Prepare data
        if (isConnected()) {
            loadProcedures()
        } else {
            fetchProcedureList()
        }
        findViewById<LinearLayout>(ViewIds.ll_files_upload_text).setOnClickListener(UploadDocumentsClickListener(this))
        findViewById<LinearLayout>(ViewIds.ll_upload_file_btn).setOnClickListener(AttachDocumentsClickListener(this))
        findViewById<AppCompatImageView>(ViewIds.image_back_arrow).setOnClickListener(AddPatientFinishClickListener(this))
        findViewById<AppCompatCheckBox>(ViewIds.chkbox_callback).setOnCheckedChangeListener(AddPatientCheckedChangeListener(this))
        findViewById<RadioGroup>(ViewIds.rgrp).setOnCheckedChangeListener(AddPatientRadioChangeListener(this))
        findViewById<AppCompatEditText>(ViewIds.edt_procedure).setOnClickListener(AddPatientCountryClickListener(this))
        findViewById<AppCompatEditText>(ViewIds.edt_date).setOnClickListener(AddPatientSaveClickListener(this))
        findViewById<AppCompatImageView>(ViewIds.image_date).setOnClickListener(DateFieldClickListener(this))
        findViewById<AppCompatTextView>(ViewIds.btn_add).setOnClickListener(AddPatientActionClickListener(this))
        findViewById<AppCompatTextView>(ViewIds.text_bids_report).setOnClickListener(PatientFileClickListener(this))
        findViewById<AppCompatTextView>(ViewIds.text_edit).setOnClickListener(AddPatientEditClickListener(this))

        // ACTIVITY_FLAG is required; if it is absent, the assertion throws.
        activityFlag = intent.getStringExtra("ACTIVITY_FLAG")!!

        if (activityFlag.equals("UPDATE_FLAG")) {

            findViewById<AppCompatTextView>(ViewIds.text_toolbar_title).setText(resources.getString(R.string.update_patient))

            // A PATIENT_ITEM parcel fills the form at once. With only PATIENT_ID, the referral is
            // fetched asynchronously and onCreate returns at the null check below.
            val patientObject: ReferralListResponse.ReferralListResultItem? = if (intent.hasExtra("PATIENT_ITEM")) {
                intent.getParcelableExtra<ReferralListResponse.ReferralListResultItem>("PATIENT_ITEM")
            } else {
                if (intent.hasExtra("PATIENT_ID")) {
                    val id = intent.getExtras()?.getString("PATIENT_ID")!!
                    fetchPatientById(id)
                }
                null
            }
            if (patientObject != null) {

                referralItem = patientObject


                // A case-insensitive "false" puts the screen in read-only view mode, where the
                // button shows the status instead of an action: "0" in progress, "1" completed,
                // "2" cancelled, "3" appointment given. Any other status leaves the button
                // unchanged.
                if (referralItem?.is_editable?.equals("false",true)!!) {
                    findViewById<AppCompatTextView>(ViewIds.text_toolbar_title).setText(resources.getString(R.string.view_patient))

                    val btn: AppCompatTextView = findViewById(ViewIds.btn_add)
                    if (referralItem?.status.equals("0")) {
                        btn.setText(resources.getString(R.string.in_progress))
                        btn.setTextColor(ContextCompat.getColor(this, R.color.navy_blue))
                        btn.setBackgroundResource(R.drawable.rounded_navy_blue)
                    } else if (referralItem?.status.equals("1")) {
                        btn.setText(resources.getString(R.string.completed))
                        btn.setTextColor(ContextCompat.getColor(this, R.color.green_status))
                        btn.setBackgroundResource(R.drawable.rounded_green)
                    } else if (referralItem?.status.equals("2")) {
                        btn.setText(resources.getString(R.string.cancelled))
                        btn.setTextColor(ContextCompat.getColor(this, R.color.red))
                        btn.setBackgroundResource(R.drawable.rounded_red)
                    } else if (referralItem?.status.equals("3")) {
                        btn.setText(resources.getString(R.string.appointment_given))
                        btn.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        btn.setBackgroundResource(R.drawable.rounded_orange)
                    }

                } else {
                    findViewById<AppCompatTextView>(ViewIds.btn_add).setText(resources.getString(R.string.update))
                }
                // Runs after referralItem is set, which populateFields needs for its is_editable
                // check.
                populateFields(patientObject)
            } else {
                return
            }
        } else if (activityFlag.equals("ADD_FLAG")) {
            findViewById<AppCompatTextView>(ViewIds.text_toolbar_title).setText(resources.getString(R.string.add_patient))
            findViewById<AppCompatTextView>(ViewIds.btn_add).visibility = View.VISIBLE
        } else {
            // An unknown flag ends setup here, leaving text_edit visible.
            return
        }
        // Reached only in add mode and for an update that has a PATIENT_ITEM.
        findViewById<AppCompatTextView>(ViewIds.text_edit).visibility = View.GONE
    }
    // Returns true when any entry with the same id is selected; otherwise it returns the item's
    // current flag unchanged, so an item that is not in the list keeps its state.
    fun isItemSelected(arraylist:ArrayList<ProcedureResponse.ProcedureResultItem>,item:ProcedureResponse.ProcedureResultItem):Boolean{
        arraylist.forEach {
            if(it.id.equals(item.id)){
                if(it.isSelected){
                    return true
                }
            }
        }
        return item.isSelected
    }

}
