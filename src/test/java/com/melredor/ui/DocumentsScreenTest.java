/*
 * Drives the document upload screen and the file viewer under Robolectric, against a backend that
 * BackendRule starts for each test. Each test starts with two PDFs and an MP3 in the Download
 * folder, the read permission granted and a camera app that answers image capture. The helpers
 * follow the user's path: open the screen to attach, pick files, wait until uploads settle, then
 * submit and read the comma-joined paths. Picking must come before waiting, and submit finishes
 * the screen, so it comes last.
 */
package com.melredor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.melredor.R;
import com.melredor.filepicker.UploadDocumentsActivity;
import com.melredor.net.BackendRule;
import com.melredor.ui.activity.FileViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import droidninja.filepicker.FilePickerActivity;

/** J24-J26: attach and upload documents, remove them, view them. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsScreenTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void deviceHasFilesAndACamera() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        // The folder is made first because Files.write does not create parent folders.
        new File(storage, "Download").mkdirs();
        Files.write(new File(storage, "Download/blood_test.pdf").toPath(), "%PDF-1.4 blood".getBytes());
        Files.write(new File(storage, "Download/xray_report.pdf").toPath(), "%PDF-1.4 xray".getBytes());
        Files.write(new File(storage, "Download/song.mp3").toPath(), "not offered".getBytes());
        // Granting this lets the screen's storage permission check pass without a runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers an activity for ACTION_IMAGE_CAPTURE so the capture intent resolves to
        // something.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, even one whose assertion failed.
        Screens.forgetMessages();
    }

    /** The screen as the referral form opens it to attach documents. */
    static UploadDocumentsActivity openToAttach(ArrayList<String> existing) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadDocumentsActivity.class)
                .putExtra("opendialog", "opendialog");
        // Only a non-null list is added as filelist, so passing null opens the screen with no
        // files.
        if (existing != null) {
            intent.putStringArrayListExtra("filelist", existing);
        }
        return Robolectric.buildActivity(UploadDocumentsActivity.class, intent).setup().get();
    }

    static View dialogOption(int id) {
        // Reads an option view from the most recent alert dialog the screen showed.
        return ShadowAlertDialog.getLatestDialog().findViewById(id);
    }

    /** Picks both PDFs in the picker stand-in and hands its answer back to the screen. */
    static void pickBothDocuments(UploadDocumentsActivity screen) {
        dialogOption(R.id.rl_doc).performClick();
        // The same intent builds the picker and later routes the picker's answer back to the
        // screen.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        FilePickerActivity picker = Robolectric.buildActivity(FilePickerActivity.class, pick).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        // Ticks list positions 0 and 1, and then the root's second child confirms the choice.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        root.getChildAt(1).performClick();
        // Delivers the picker's result intent to the screen as if the picker had returned with
        // RESULT_OK.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    static RecyclerView uploaded(UploadDocumentsActivity screen, int count) throws Exception {
        // Waits for both the row count and for no row still loading; with count 0 it waits until
        // every failed row is gone.
        Screens.waitFor(() -> screen.getUploadFiles().size() == count
                && screen.getUploadFiles().stream().noneMatch(f -> f.getLoadingStatus()));
        return Screens.laidOut(screen.findViewById(R.id.recyclerview));
    }

    static String submit(UploadDocumentsActivity screen) {
        screen.findViewById(R.id.btn_submit_docs).performClick();
        // Submitting must finish the screen, and the chosen paths come back comma-joined in the
        // filepaths extra.
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent().getStringExtra("filepaths");
    }

    @Test
    public void twoPickedDocumentsAndACameraShotAreUploadedAndSubmitted() throws Exception {
        UploadDocumentsActivity screen = openToAttach(null);
        pickBothDocuments(screen);
        uploaded(screen, 2);

        // Second round: reopen the chooser and take a camera shot.
        screen.findViewById(R.id.rl_add_new_file).performClick();
        dialogOption(R.id.rl_camera).performClick();
        Intent shot = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The screen has already made the photo file before starting the camera, so the test fills
        // the first file in that folder.
        File[] photos = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Files.write(photos[0].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The result carries no data, so the screen has to use the file it made itself.
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        uploaded(screen, 3);

        String[] paths = submit(screen).split(",");
        assertEquals(3, paths.length);
        for (String path : paths) {
            // Every path is a URL under the backend's uploads folder, so all three went through
            // the server.
            assertTrue(path, path.startsWith("http://127.0.0.1:" + backend.server.port() + "/drapp/uploads/"));
        }
        // Order follows picking: the two PDFs first and the camera shot third.
        assertTrue(paths[0].endsWith(".pdf"));
        assertTrue(paths[2].endsWith(".jpg"));
    }

    @Test
    public void aGalleryPhotoWithAnUpperCaseExtensionIsSentAsAnImage() throws Exception {
        // The extension is upper case, but the submitted path must still end in lower-case .jpg,
        // which endsWith checks case-sensitively.
        File photo = new File(Environment.getExternalStorageDirectory(), "Download/SCAN.JPG");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        UploadDocumentsActivity screen = openToAttach(null);
        dialogOption(R.id.rl_gallery).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery answers with file paths in the SELECTED_PHOTOS extra instead of through a
        // picker screen.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        uploaded(screen, 1);
        assertTrue(submit(screen).endsWith(".jpg"));
    }

    @Test
    public void aFailedUploadLeavesNoRowBehind() throws Exception {
        // Stopping the server before picking makes every upload fail.
        backend.server.stop();
        UploadDocumentsActivity screen = openToAttach(null);
        pickBothDocuments(screen);
        // Zero rows means failed uploads are removed, not kept.
        uploaded(screen, 0);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("Could not upload"));
        // Nothing was uploaded, so the joined paths are an empty string.
        assertEquals("", submit(screen));
    }

    @Test
    public void aFileTickedInSelectionModeIsRemoved() throws Exception {
        UploadDocumentsActivity screen = openToAttach(null);
        pickBothDocuments(screen);
        RecyclerView rows = uploaded(screen, 2);

        // Enters selection mode, ticks the first row, deletes it and confirms in the dialog.
        screen.findViewById(R.id.text_file_select).performClick();
        Screens.laidOut(rows).getChildAt(0).performClick();
        screen.findViewById(R.id.image_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_confirm_yes).performClick();

        String paths = submit(screen);
        // No comma means exactly one path is left, matching the one remaining file.
        assertFalse(paths, paths.contains(","));
        assertEquals(1, screen.getUploadFiles().size());
    }

    @Test
    public void aRemotePdfOpensOutsideAndAnImageOpensInTheViewer() throws Exception {
        String report = "http://127.0.0.1:" + backend.server.port() + "/drapp/uploads/report_102.html";
        String pdf = "http://127.0.0.1:" + backend.server.port() + "/drapp/uploads/scan.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadDocumentsActivity.class)
                .putStringArrayListExtra("filelist", new ArrayList<>(Arrays.asList(pdf, report)))
                .putExtra("opendialog", "view_filelist");
        UploadDocumentsActivity screen = Robolectric.buildActivity(UploadDocumentsActivity.class, intent).setup().get();
        RecyclerView rows = Screens.laidOut(screen.findViewById(R.id.recyclerview));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_submit_docs).getVisibility());

        // The PDF row goes to another app through ACTION_VIEW, with its URL as the data.
        rows.getChildAt(0).performClick();
        Intent external = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals(pdf, external.getDataString());

        // The HTML report opens in FileViewerActivity instead; the test builds it from the
        // captured intent to check that its WebView loaded the same URL.
        rows.getChildAt(1).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(FileViewerActivity.class.getName(), viewer.getComponent().getClassName());
        FileViewerActivity shown = Robolectric.buildActivity(FileViewerActivity.class, viewer).setup().get();
        assertEquals(report, shadowOf((WebView) shown.findViewById(R.id.webview_file_viewer)).getLastLoadedUrl());
    }

    @Test
    public void aPdfNoAppCanOpenIsSaidSo() {
        // With activity checking on, starting an intent that nothing resolves fails, so the
        // viewer's attempt to hand off the PDF takes its no-app path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileViewerActivity.class)
                .putExtra("url", "http://127.0.0.1/drapp/uploads/scan.pdf");
        FileViewerActivity shown = Robolectric.buildActivity(FileViewerActivity.class, intent).setup().get();
        assertEquals("No app found to open this file", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.isFinishing());
    }

    @Test
    public void aSixthFileIsRefused() {
        ArrayList<String> five = new ArrayList<>();
        // Five existing links, file1.pdf to file5.pdf, reach the limit before any picking.
        for (int i = 1; i <= 5; i++) {
            five.add("http://127.0.0.1/drapp/uploads/file" + i + ".pdf");
        }
        UploadDocumentsActivity screen = openToAttach(five);
        assertEquals("Cannot select more than 5 items", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.rl_add_new_file).performClick();
        // The click still reaches the listener on a view that is gone; the check is that the
        // button stays hidden afterwards.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_add_new_file).getVisibility());
    }
}
