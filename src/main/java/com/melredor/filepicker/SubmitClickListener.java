/*
 * Returns the paths of all upload rows to the calling screen as one comma-joined string, unless
 * any row is still uploading. It walks the list once, noting loading rows and joining paths. Then
 * it either sets RESULT_OK with a "filepaths" extra and finishes, or shows a wait message and
 * stays. A null or empty list returns an empty string.
 */
package com.melredor.filepicker;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melredor.R;
import com.melredor.model.FileUploadResponse;
import com.melredor.utils.MessageUtils;

import java.util.Iterator;

final class SubmitClickListener implements View.OnClickListener {

    final UploadDocumentsActivity activity;

    SubmitClickListener(UploadDocumentsActivity adapter) {
        this.activity = adapter;
    }

    @Override
    public final void onClick(View view) {

        // Starts empty, so a null or empty list returns "" as filepaths.
        String paths = "";
        boolean loadingStatus = false;
        if (activity.getUploadFiles() != null && (
                activity.getUploadFiles() != null ? Integer.valueOf(activity.getUploadFiles().size()) : null).intValue() > 0) {

            Iterable iterable = activity.getUploadFiles();
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    FileUploadResponse fileUploadResponse = (FileUploadResponse) it.next();
                    // One loading row is enough to block the submit, but the loop still finishes
                    // building paths.
                    if (fileUploadResponse != null && fileUploadResponse.getLoadingStatus()) {
                        loadingStatus = true;
                    }
                    // Paths are joined with commas in list order, e.g. a.pdf then b.pdf gives
                    // "a.pdf,b.pdf". A first entry with no path leaves paths empty for the next.
                    if (TextUtils.isEmpty(paths)) {
                        // A null path that follows a non-empty one is joined as the text "null":
                        // for example, [a.pdf, null] gives "a.pdf,null".
                        paths = fileUploadResponse != null ? fileUploadResponse.getFilePath() : null;
                    } else {
                        paths = paths + "," + (fileUploadResponse != null ? fileUploadResponse.getFilePath() : null);
                    }
                }

            }

        }

        // The result is set before finish so the calling screen receives the extra.
        if (!loadingStatus) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("filepaths", paths);
            activity.setResult(AppCompatActivity.RESULT_OK, returnIntent);
            activity.finish();
        } else {
            MessageUtils.Companion.showMessage(activity, activity.getResources().getString(R.string.wait_file_uploading));
        }

    }
}
