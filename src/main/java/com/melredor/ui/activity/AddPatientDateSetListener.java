/*
 * Turns a date picked in the dialog into a dd-MM-yyyy string, stores it on the add-patient
 * activity, and then shows it in the date field by reading it back through getAppointmentDate.
 */
package com.melredor.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;

import app.res.ViewIds;

final class AddPatientDateSetListener implements DatePickerDialog.OnDateSetListener {
    final AddPatientActivity activity;

    AddPatientDateSetListener(AddPatientActivity addPatientActivity) {
        this.activity = addPatientActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Builds the date as dd-MM-yyyy
        StringBuilder stringBuilder = new StringBuilder();
        String yearText = String.valueOf(year);
        // DatePicker months are zero-based, so one is added: March arrives as 2 and becomes "3".
        String monthText = String.valueOf(month + 1);
        String str = "0";
        // Single digits get a leading zero, so "3" becomes "03", and a day of 7 becomes "07",
        // giving "07-03-" followed by the unpadded year.
        if (monthText.length() == 1) {
            monthText = str + monthText;
        }
        String dayText = String.valueOf(dayOfMonth);
        if (dayText.length() == 1) {
            dayText = str + dayText;
        }
        stringBuilder.append(dayText);
        stringBuilder.append("-");
        stringBuilder.append(monthText);
        stringBuilder.append("-");
        stringBuilder.append(yearText);
        this.activity.setAppointmentDate(stringBuilder.toString());
        ((AppCompatEditText) this.activity.getCachedView(ViewIds.edt_date)).setText(this.activity.getAppointmentDate());
    }
}
