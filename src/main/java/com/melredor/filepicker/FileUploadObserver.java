/*
 * Applies the result of one file upload to the activity's upload list. A result with status false
 * removes this observer's still-loading row by tag and shows a toast. A successful result copies
 * the returned path and the file name onto every row whose tag matches and clears their loading
 * flag. It then rebuilds the activity's selected paths from all rows and refreshes the adapter. A
 * null result does nothing; both other cases end with updateViewState(0, "").
 */
package com.melredor.filepicker;

import androidx.lifecycle.Observer;

import com.melredor.model.FileUploadResponse;
import com.melredor.utils.MessageUtils;

import java.util.ArrayList;
import java.util.Iterator;

final class FileUploadObserver<T> implements Observer<FileUploadResponse> {

    final UploadDocumentsActivity activity;

    /**
     * The tag of the file this upload sends, so a failure finds its row even when the answer
     * carries no tag.
     */
    final String fileTag;

    FileUploadObserver(UploadDocumentsActivity activity, String fileTag) {
        this.activity = activity;
        this.fileTag = fileTag;
    }

    /** A failed upload takes its row out, so it neither spins for ever nor blocks Submit. */
    private void removeFailedUpload() {
        // Rows are removed through the iterator, because removing through the list while looping
        // over it throws ConcurrentModificationException. Only rows that are still loading and
        // carry this tag are dropped.
        Iterator<FileUploadResponse> files = activity.getUploadFiles().iterator();
        while (files.hasNext()) {
            FileUploadResponse file = files.next();
            if (file != null && file.getLoadingStatus() && kotlin.jvm.internal.Intrinsics.areEqual(file.getFileTag(), fileTag)) {
                files.remove();
                MessageUtils.Companion.showToast(activity, "Could not upload " + file.getFileName());
            }
        }
        // Redraws the list after removal. The adapter may be absent, so it is checked first.
        if (activity.getFileAdapter() != null) {
            activity.getFileAdapter().notifyDataSetChanged();
        }
        activity.updateViewState(0, "");
    }

    @Override
    public final void onChanged(FileUploadResponse t) {
        // Failure is handled first and returns. Null results skip both branches.
        if (t != null && !t.getStatus()) {
            removeFailedUpload();
            return;
        }
        if (t != null) {
            ArrayList<String> list = new ArrayList<>();
            Iterable iterable = activity.getUploadFiles();
            if (iterable != null) {
                int i = 0;
                for (Object next : iterable) {
                    int i2 = i + 1;
                    // A negative i means the position counter overflowed, and the loop stops with
                    // an exception.
                    if (i >= 0) {
                        FileUploadResponse fileUploadResponse = (FileUploadResponse) next;
                        // An entry is updated only when its file tag matches the upload and the
                        // upload's status is true. Null entries and tags are compared without throwing.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(fileUploadResponse != null ? fileUploadResponse.getFileTag() : null, t != null ? t.getFileTag() : null) && (t != null ? t.getStatus() : null)) {
                            // Three lookups of entry i set its name, derived from the returned
                            // path by getFileName, its path, and then clear its loading flag.
                            ArrayList<FileUploadResponse> uploadFiles = activity.getUploadFiles();
                            if (uploadFiles != null) {
                                FileUploadResponse fileUploadResponse2 = uploadFiles.get(i);
                                if (fileUploadResponse2 != null) {
                                    fileUploadResponse2.setFileName(MessageUtils.Companion.getFileName(t != null ? t.getFilePath() : null));
                                }
                            }
                            ArrayList<FileUploadResponse> uploadFiles2 = activity.getUploadFiles();
                            if (uploadFiles2 != null) {
                                FileUploadResponse fileUploadResponse3 = uploadFiles2.get(i);
                                if (fileUploadResponse3 != null) {
                                    fileUploadResponse3.setFilePath(t != null ? t.getFilePath() : null);
                                }
                            }
                            ArrayList<FileUploadResponse> uploadFiles3 = activity.getUploadFiles();
                            if (uploadFiles3 != null) {
                                FileUploadResponse fileUploadResponse4 = uploadFiles3.get(i);
                                if (fileUploadResponse4 != null) {
                                    fileUploadResponse4.setLoadingStatus(false);
                                }
                            }
                        }
                        // Every row contributes its path in list order, matched or not. A null row
                        // adds null. For example, rows [a done, b loading] give [a's path, b's
                        // current path].
                        FileUploadResponse fileUploadResponse5 = (FileUploadResponse) next;
                        list.add(fileUploadResponse5 != null ? fileUploadResponse5.getFilePath() : null);
                        i = i2;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            // Replaces the activity's selected paths with the rebuilt list.
            UploadDocumentsActivity.setSelectedPaths(activity, list);
            UploadDocAdapter adapter = activity.getFileAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            activity.updateViewState(0, "");
        }
    }
}
