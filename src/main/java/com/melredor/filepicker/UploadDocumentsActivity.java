/*
 * Runs a screen where the user collects up to five images, camera photos or PDF documents, lists
 * them in a vertical RecyclerView and uploads each local one through FileUploadViewModel. onCreate
 * seeds the list from the "filelist" intent extra and may open the add-file dialog at once. The
 * dialog rows lead to openCamera, pickMedia or pickDocuments, whose results come back in
 * onActivityResult. There the paths are size-checked, the new entries are appended and tagged, the
 * adapter is rebuilt and uploadPendingFiles sends every entry that is not yet a remote URL.
 * uploadFiles is the shared list behind the adapter, the upload flag in getCanUpload and the
 * five-item limit checks.
 */
package com.melredor.filepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.callback.ItemClickListener;
import app.repository.FileUploadViewModel;
import com.melredor.R;
import com.melredor.model.FileUploadResponse;
import com.melredor.ui.activity.FileViewerActivity;
import com.melredor.ui.base.BaseActivity;
import com.melredor.utils.AppConfig;
import com.melredor.utils.ImageFileCreator;
import com.melredor.utils.MessageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements ItemClickListener so the adapter's row clicks and cancel clicks come back to
 * onItemClick.
 */
public final class UploadDocumentsActivity extends BaseActivity implements ItemClickListener {
   private UploadDocAdapter fileAdapter;
   /**
    * Lazily created by findCachedViewById and keyed by view id, so repeated lookups skip
    * findViewById.
    */
   private HashMap<Integer, View> viewCache;
   /**
    * Fixed at 5 by the constructor; every "Cannot select more than" check compares
    * uploadFiles.size() against it.
    */
   private final int maxFiles;
   private ArrayList<String> selectedPaths;
   private ArrayList<String> tempPaths;
   /**
    * Backs the adapter. onItemClick, setUploadFiles and markLoadingStatus may replace it or
    * rewrite its entries in place.
    */
   private ArrayList<FileUploadResponse> uploadFiles;
   private ImageFileCreator photoFileHelper;
   private Handler handler;
   /**
    * Starts at -1 and is handed unchanged to every UploadDocAdapter this class creates.
    */
   private int selectedIndex;

   public UploadDocumentsActivity() {
      maxFiles = 5;
      selectedPaths = new ArrayList<>();
      tempPaths = new ArrayList<>();
      uploadFiles = new ArrayList<>();
      photoFileHelper = new ImageFileCreator();
      handler = new Handler();
      selectedIndex = -1;
   }

   /**
    * Static accessor that lets code outside the instance read the limit.
    */
   public static final int getMaxFiles(UploadDocumentsActivity activity) {
      return activity.maxFiles;
   }

   /**
    * Replaces the list reference itself rather than copying into the existing list.
    */
   public static final void setSelectedPaths(UploadDocumentsActivity activity, ArrayList<String> list) {
      activity.selectedPaths = list;
   }

   /**
    * Only builds the list when the recyclerview id resolves to a view; otherwise nothing is
    * attached and fileAdapter keeps its old value. Orientation 1 is LinearLayoutManager.VERTICAL.
    */
   private final void setupRecyclerView(ArrayList<FileUploadResponse> uploadImages) {
      if (findCachedViewById(ViewIds.recyclerview) != null) {
         LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
         RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recyclerview);
         recyclerView.setLayoutManager(layoutManager);
         // A new adapter is built on each call instead of notifying the old one, so the list
         // redraws from scratch.
         fileAdapter = new UploadDocAdapter(this, uploadImages, selectedIndex, this);
         recyclerView.setAdapter(fileAdapter);
         recyclerView.setItemAnimator(new DefaultItemAnimator());
      }
   }

   // Uploads only local files; entries that already point to a remote URL are skipped.
   private final void uploadPendingFiles(ArrayList<FileUploadResponse> uploadImages) {
      if (uploadImages != null) {
         for (FileUploadResponse imagePath : uploadImages) {
            if (!imagePath.getFilePath().contains("http://") && !imagePath.getFilePath().contains("https://")) {
               String filePath = imagePath.getFilePath();
               File file = new File(filePath);
               String name = file.getName();
               name.replace("/[^\\x00-\\x7F]/g", "");
               String uploadName;
               RequestBody requestFile;
               // Extensions are matched in any case, so IMG.JPG is sent as an image.
               String lowerPath = filePath.toLowerCase(Locale.ROOT);
               if (!lowerPath.contains(".jpg") && !lowerPath.contains(".png") && !lowerPath.contains(".jpeg")) {
                  // Local documents get a fixed upload name chosen by extension. For example,
                  // ".../cv.pdf" becomes Test.pdf, ".../a.docx" becomes Test.docx, and anything
                  // else becomes Test.doc.
                  uploadName = lowerPath.contains(".pdf") ? "Test.pdf"
                        : lowerPath.contains(".docx") ? "Test.docx" : "Test.doc";
                  requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
               } else {
                  requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                  uploadName = lowerPath.contains(".jpg") || !lowerPath.contains(".png") ? "Test.jpg" : "Test.png";
               }
               RequestBody requestFiletag = RequestBody.create(MediaType.parse("text/plain"), imagePath.getFileTag());
               // The server receives the file under the form field "file", with the entry's tag
               // sent as a separate plain-text part.
               MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", uploadName, requestFile);
               // ViewModelProviders.of(this) returns the activity-scoped instance, so every loop
               // pass shares one view model.
               FileUploadViewModel viewModel = ViewModelProviders.of(this).get(FileUploadViewModel.class);
               // Each upload gets its own observer that carries the entry's tag, which lets the
               // result be matched back to its row.
               viewModel.uploadFile(fileToUpload, requestFiletag).observe(this, new FileUploadObserver(this, imagePath.getFileTag()));
            }
         }
      }
   }

   public final ArrayList<FileUploadResponse> getUploadFiles() {
      return uploadFiles;
   }

   public final UploadDocAdapter getFileAdapter() {
      return fileAdapter;
   }

   /**
    * Returns true as soon as any entry is flagged selected, and false for a null or empty list.
    */
   public final boolean getCanUpload() {
      if (uploadFiles != null && uploadFiles.size() > 0) {
         for (FileUploadResponse response : uploadFiles) {
            if (response.isSelected()) {
               return true;
            }
         }
      }
      return false;
   }

   public final int getSelectedIndex() {
      return selectedIndex;
   }

   /**
    * The allowed count is what remains under the limit. With 3 files listed, maxCount is 5 - 3 =
    * 2, and with all 5 listed a toast is shown instead.
    */
   public final void pickDocuments() {
      String[] docsType = {".zip", ".rar"};
      String[] mp3Type = {".pdf"};
      ArrayList<String> imgType = new ArrayList<>();
      imgType.add(".pdf");
      int selectionLimitMedia = maxFiles - uploadFiles.size();
      if (uploadFiles.size() == maxFiles) {
         MessageUtils.Companion.showToast(this, "Cannot select more than " + maxFiles + " items");
      } else {
         // Cleared before it is passed to setSelectedFiles, so the picker opens with nothing
         // preselected.
         selectedPaths.clear();
         FilePickerBuilder builder = FilePickerBuilder.getInstance();
         builder.setMaxCount(selectionLimitMedia);
         builder.setSelectedFiles(selectedPaths);
         builder.setActivityTheme(R.style.FilePickerTheme);
         builder.setActivityTitle("Please select doc");
         // Only the ".pdf" extension is registered as a file type for the document picker.
         builder.addFileSupport("PDF", mp3Type, R.drawable.ic_type_pdf);
         builder.enableDocSupport(true);
         builder.enableSelectAll(false);
         builder.sortDocumentsBy(SortingTypes.name);
         builder.withOrientation(-1);
         builder.pickFile(this);
      }
   }

   /**
    * Uses the same remaining-count rule as pickDocuments, but opens the photo picker with video,
    * GIFs and camera turned off.
    */
   public final void pickMedia() {
      int selectionLimit = maxFiles - uploadFiles.size();
      if (uploadFiles.size() == maxFiles) {
         MessageUtils.Companion.showToast(this, "Cannot select more than " + maxFiles + " items");
      } else {
         selectedPaths.clear();
         FilePickerBuilder builder = FilePickerBuilder.getInstance();
         builder.setMaxCount(selectionLimit);
         builder.setSelectedFiles(selectedPaths);
         builder.setActivityTheme(R.style.FilePickerTheme);
         builder.setActivityTitle("Please select media");
         builder.enableVideoPicker(false);
         builder.enableCameraSupport(false);
         builder.showGifs(false);
         builder.showFolderView(true);
         builder.enableSelectAll(false);
         builder.enableImagePicker(true);
         builder.setCameraPlaceholder(R.drawable.custom_camera);
         builder.withOrientation(-1);
         // The result returns to onActivityResult under the media request code and is read from
         // the "SELECTED_PHOTOS" extra.
         builder.pickPhoto(this, AppConfig.Companion.getMediaRequestCode());
      }
   }

   @Override
   public void onItemClick(int position, View view, Object obj) {
      int id = view.getId();
      // A cancel click sends the whole updated list as obj. Any other view id is only handled as a
      // row click on ll_docs_item.
      if (id != R.id.image_cancel) {
         if (id == R.id.ll_docs_item && obj instanceof FileUploadResponse) {
            if (isConnected()) {
               FileUploadResponse response = (FileUploadResponse) obj;
               String filePath = response.getFilePath();
               // Local files that are not yet uploaded are not opened. Only entries whose path is
               // an http or https URL go on.
               if (!filePath.contains("https://") && !filePath.contains("http://")) {
                  return;
               }
               Intent intent;
               // Document URLs go to an ACTION_VIEW intent for another app, while other URLs open
               // in FileViewerActivity. Both intents carry the same "url" extra.
               if (filePath.contains(".pdf") || filePath.contains(".doc") || filePath.contains(".docx")) {
                  intent = new Intent("android.intent.action.VIEW", Uri.parse(response.getFilePath()));
               } else {
                  intent = new Intent(this, FileViewerActivity.class);
               }
               intent.putExtra("url", response.getFilePath());
               startActivity(intent);
            } else {
               View contentView = findViewById(android.R.id.content);
               String message = getString(R.string.no_internet);
               MessageUtils.Companion.showSnackbar(this, contentView, message, "SETTINGS");
            }
         }
      } else if (obj instanceof ArrayList) {
         // Adopts the list from the adapter and rebuilds the adapter around it, so uploadFiles and
         // the shown rows stay the same object.
         uploadFiles = (ArrayList<FileUploadResponse>) obj;
         fileAdapter = new UploadDocAdapter(this, uploadFiles, selectedIndex, this);
         RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recyclerview);
         recyclerView.setAdapter(fileAdapter);
      }
   }

   /**
    * Mode 0 is the normal editing state and mode 1 is the view-only state. Any other value changes
    * nothing, and errorMsg is not read.
    */
   public final void updateViewState(int selectedIndex, String errorMsg) {
      switch (selectedIndex) {
         case 0:
            if (uploadFiles != null && uploadFiles.size() > 0) {
               RelativeLayout addFileLayout = (RelativeLayout) findCachedViewById(ViewIds.rl_add_new_file);
               // The add button hides exactly when the list is full. With 5 of 5 it is gone, and
               // with 4 of 5 it is visible.
               if (maxFiles - uploadFiles.size() == 0) {
                  if (addFileLayout != null) {
                     addFileLayout.setVisibility(View.GONE);
                  }
               } else {
                  if (addFileLayout != null) {
                     addFileLayout.setVisibility(View.VISIBLE);
                  }
               }
               TextView fileSelectView = (AppCompatTextView) findCachedViewById(ViewIds.text_file_select);
               fileSelectView.setVisibility(View.VISIBLE);
               return;
            }
            // Reached only when the list is null or empty, so the select action is hidden when
            // there is nothing to select.
            TextView fileSelectView = (AppCompatTextView) findCachedViewById(ViewIds.text_file_select);
            fileSelectView.setVisibility(View.GONE);
            return;
         case 1:
            // View-only mode leaves an empty list's views untouched. Otherwise it hides the add,
            // select and submit controls together.
            if (uploadFiles == null || uploadFiles.size() <= 0) {
               return;
            }
            RelativeLayout addFileLayout = (RelativeLayout) findCachedViewById(ViewIds.rl_add_new_file);
            if (addFileLayout != null) {
               addFileLayout.setVisibility(View.GONE);
            }
            TextView selectView = (AppCompatTextView) findCachedViewById(ViewIds.text_file_select);
            selectView.setVisibility(View.GONE);
            TextView submitView = (AppCompatTextView) findCachedViewById(ViewIds.btn_submit_docs);
            submitView.setVisibility(View.GONE);
            return;
         default:
      }
   }

   /**
    * Refuses when the list is full. Otherwise it asks the camera app to write into a new file from
    * photoFileHelper, exposed through the app's FileProvider authority.
    */
   public final void openCamera(Activity activity) {
      if (uploadFiles.size() == maxFiles) {
         MessageUtils.Companion.showToast(this, "Cannot select more than " + maxFiles + " items");
      } else {
         Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
         // When no app can handle IMAGE_CAPTURE, nothing happens and no message is shown.
         if (takePictureIntent.resolveActivity(activity != null ? activity.getPackageManager() : null) != null) {
            try {
               Uri photoURI = FileProvider.getUriForFile(activity, "com.melredor.fileprovider",
                     photoFileHelper.createImageFile(activity));
               takePictureIntent.putExtra("output", photoURI);
               // Request code 600 is the one onActivityResult uses to read back
               // photoFileHelper.getImagePath().
               startActivityForResult(takePictureIntent, 600);
            } catch (Exception e) {
               e.printStackTrace();
               MessageUtils.Companion.showToast(this, "Could not open the camera");
            }
         }
      }
   }

   /**
    * Needs connectivity because every path out of the dialog leads to an upload. When offline, a
    * snackbar with a SETTINGS action is shown instead.
    */
   public final void showAddFileDialog(Context context) {
      if (isConnected()) {
         View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_camera_gallery, null);
         AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(dialogView);
         // The shown dialog is stored in a mutable holder, and the same holder is handed to the
         // camera, gallery and document row listeners.
         Ref.ObjectRef<AlertDialog> mAlertDialog = new Ref.ObjectRef<>();
         mAlertDialog.element = builder.show();
         ((RelativeLayout) dialogView.findViewById(ViewIds.rl_camera)).setOnClickListener(new ExitDialogConfirmListener(this, mAlertDialog));
         ((RelativeLayout) dialogView.findViewById(ViewIds.rl_gallery)).setOnClickListener(new ResetDialogListener(this, mAlertDialog));
         ((RelativeLayout) dialogView.findViewById(ViewIds.rl_doc)).setOnClickListener(new ClearDialogListener(this, mAlertDialog));
      } else {
         View contentView = findViewById(android.R.id.content);
         String message = getString(R.string.no_internet);
         MessageUtils.Companion.showSnackbar(this, contentView, message, "SETTINGS");
      }
   }

   @Override
   public void onConnectionChanged(boolean isConnected) {
   }

   // Sums the sizes of local files in whole megabytes; remote URLs are not counted.
   public final boolean checkFileSizeLimit(ArrayList<String> arrayList) {
      if (arrayList.size() > 0) {
         int sizeInMb = 0;
         for (String path : arrayList) {
            if (!path.contains("http://") && !path.contains("https://")) {
               sizeInMb += (int) (new File(path).length() / 1048576);
               // Returns false as soon as the running total passes the limit, without looking at
               // later paths. An empty list returns true.
               if (sizeInMb > AppConfig.Companion.getMaxFileSizeMb()) {
                  return false;
               }
            }
         }
      }
      return true;
   }

   public final void deleteConfirmationDialog(Activity context) {
      Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
      // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
      dialog.requestWindowFeature(1);
      Window window = dialog.getWindow();
      if (window != null) {
         // ColorDrawable(0) is fully transparent, so only the inflated card layout shows.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }
      View view = context.getLayoutInflater().inflate(R.layout.layout_delete_dialog, null, false);
      ((CardView) view.findViewById(ViewIds.card_confirm_no)).setOnClickListener(new DismissDialogListener(dialog));
      ((CardView) view.findViewById(ViewIds.card_confirm_yes)).setOnClickListener(new RemoveUnselectedListener(this, dialog));
      dialog.setContentView(view);
      // The dialog can't be cancelled by back or by an outside tap, so it closes only through the
      // yes or no cards.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
   }

   public final void setUploadFiles(ArrayList<FileUploadResponse> list) {
      uploadFiles = list;
   }

   public View findCachedViewById(int viewId) {
      if (viewCache == null) {
         viewCache = new HashMap<>();
      }
      // A lookup that finds null stores null, which the next call treats as a miss, so absent
      // views are searched for again each time.
      View view = viewCache.get(viewId);
      if (view == null) {
         view = findViewById(viewId);
         viewCache.put(viewId, view);
      }
      return view;
   }

   // Renumbers the file tags and marks local files as loading until they are uploaded.
   public final ArrayList<FileUploadResponse> markLoadingStatus(ArrayList<FileUploadResponse> arrayList) {
      int index = 0;
      for (FileUploadResponse element : arrayList) {
         // index runs alongside the for-each, so arrayList.get(index) is the same entry as
         // element.
         FileUploadResponse item = arrayList.get(index);
         if (item != null) {
            item.setFileTag(String.valueOf(index));
         }
         String filePath = element.getFilePath();
         if (!filePath.contains("http://") && !filePath.contains("https://")) {
            FileUploadResponse loadingItem = arrayList.get(index);
            if (loadingItem != null) {
               loadingItem.setLoadingStatus(true);
            }
         } else {
            FileUploadResponse loadedItem = arrayList.get(index);
            if (loadedItem != null) {
               loadedItem.setLoadingStatus(false);
            }
         }
         index++;
      }
      return arrayList;
   }

   /**
    * Matches on file name alone, so two paths ending in the same name count as the same file.
    * Returns -1 when nothing matches or the list is null.
    */
   public final int indexOfFile(String filePath) {
      if (uploadFiles != null) {
         int index = 0;
         for (FileUploadResponse element : uploadFiles) {
            String fileName = MessageUtils.Companion.getFileName(filePath);
            if (element.getFileName().equals(fileName)) {
               return index;
            }
            index++;
         }
      }
      return -1;
   }

   public final void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK, and results are only used while connected. A result that arrives
      // while offline only shows the no-internet snackbar.
      if (resultCode == -1 && isConnected()) {
         ArrayList<String> paths = new ArrayList<>();
         if (requestCode == AppConfig.Companion.getMediaRequestCode()) {
            if (resultCode == -1 && data != null) {
               paths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            }
         } else if (requestCode != 234) {
            if (requestCode == 600) {
               paths.add(photoFileHelper.getImagePath());
            }
         } else if (resultCode == -1 && data != null) {
            paths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
         }
         if (checkFileSizeLimit(paths)) {
            selectedPaths = paths;
            if (selectedPaths != null && selectedPaths.size() > 0) {
               // New paths are only taken while the list is below the limit, and the picker counts
               // already kept additions within it.
               if (uploadFiles != null && uploadFiles.size() < maxFiles) {
                  int count = uploadFiles.size();
                  // Existing entries are renumbered 0..count-1 first. New ones are then tagged
                  // index + count + 1, so with two existing files two new picks get tags "3" and
                  // "4".
                  uploadFiles = markLoadingStatus(uploadFiles);
                  int index = 0;
                  for (String itemPath : selectedPaths) {
                     String name = MessageUtils.Companion.getFileName(itemPath);
                     int fileTag = index + count + 1;
                     // Paths whose file name is already listed are skipped, but they still advance
                     // index, so later tags keep their position in the pick.
                     if (indexOfFile(itemPath) == -1) {
                        uploadFiles.add(new FileUploadResponse(itemPath, name, String.valueOf(fileTag), false, true, false));
                     }
                     index++;
                  }
                  // The adapter is rebuilt before uploading so the new rows, with loading set,
                  // appear straight away.
                  setupRecyclerView(uploadFiles);
                  uploadPendingFiles(uploadFiles);
               }
            }
         } else {
            String message = getString(R.string.file_exceed_err_msg);
            MessageUtils.Companion.showToast(this, message);
         }
      } else if (!isConnected()) {
         View contentView = findViewById(android.R.id.content);
         String message = getString(R.string.no_internet);
         MessageUtils.Companion.showSnackbar(this, contentView, message, "SETTINGS");
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_upload_documents);
      TextView titleView = (AppCompatTextView) findCachedViewById(ViewIds.text_toolbar_title);
      titleView.setText(getResources().getString(R.string.file_upload));
      ImageView deleteView = (AppCompatImageView) findCachedViewById(ViewIds.image_delete);
      deleteView.setVisibility(View.GONE);
      RelativeLayout addFileLayout = (RelativeLayout) findCachedViewById(ViewIds.rl_add_new_file);
      addFileLayout.setVisibility(View.VISIBLE);
      if (getIntent().hasExtra("filelist")) {
         // Entries from the caller are tagged by position from "0" and created with loading off,
         // and they are shown without uploading.
         selectedPaths = getIntent().getStringArrayListExtra("filelist");
         if (selectedPaths.size() > 0) {
            int index = 0;
            for (String element : selectedPaths) {
               uploadFiles.add(new FileUploadResponse(element, MessageUtils.Companion.getFileName(element),
                     String.valueOf(index), false, false, false));
               index++;
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.recyclerview);
            recyclerView.setLayoutManager(layoutManager);
            fileAdapter = new UploadDocAdapter(this, uploadFiles, selectedIndex, this);
            recyclerView.setAdapter(fileAdapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
         }
      }
      // Applies the normal state first, so a "view_filelist" request can then hide the controls
      // again.
      updateViewState(0, "");
      if (getIntent().hasExtra("opendialog")) {
         Bundle extras = getIntent().getExtras();
         String dialogMode = extras != null ? extras.getString("opendialog") : null;
         if (!TextUtils.isEmpty(dialogMode)) {
            // Any non-empty value other than "view_filelist" opens the add-file dialog at once,
            // unless the list is already full.
            if (dialogMode.equals("view_filelist")) {
               updateViewState(1, "");
            } else if (uploadFiles.size() == maxFiles) {
               MessageUtils.Companion.showToast(this, "Cannot select more than " + maxFiles + " items");
            } else {
               showAddFileDialog(this);
            }
         }
      }
      ((AppCompatImageView) findCachedViewById(ViewIds.image_back_arrow)).setOnClickListener(new FinishClickListener(this));
      ((AppCompatImageView) findCachedViewById(ViewIds.image_delete)).setOnClickListener(new DoneClickListener(this));
      ((AppCompatTextView) findCachedViewById(ViewIds.text_file_select)).setOnClickListener(new DeleteModeClickListener(this));
      ((AppCompatTextView) findCachedViewById(ViewIds.btn_submit_docs)).setOnClickListener(new SubmitClickListener(this));
      ((RelativeLayout) findCachedViewById(ViewIds.rl_add_new_file)).setOnClickListener(new MaxSelectionClickListener(this));
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only request code 200 is handled. An empty grantResults, as when the request is
      // interrupted, is treated as a denial.
      if (requestCode != 200) {
         return;
      }
      // 0 is PackageManager.PERMISSION_GRANTED, and only the first requested permission is
      // checked.
      if (grantResults.length != 0 && grantResults[0] == 0) {
         onStoragePermissionGranted();
      } else {
         MessageUtils.Companion.showPermissionDeniedMessage(this);
      }
   }
}
