/*
 * Stand-in for the droidninja FilePicker library (not served by any registry here): only the
 * builder calls the app makes. pickFile and pickPhoto open FilePickerActivity, which really lists
 * the device's files of the asked kinds and hands the chosen paths back under SELECTED_DOCS or
 * SELECTED_PHOTOS.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import droidninja.filepicker.models.sort.SortingTypes;

public final class FilePickerBuilder {
    /** The request code pickFile answers under. */
    public static final int REQUEST_CODE_DOC = 234;

    private final Bundle options = new Bundle();
    private final ArrayList<String> extensions = new ArrayList<>();

    public static FilePickerBuilder getInstance() {
        return new FilePickerBuilder();
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        options.putInt(FilePickerActivity.MAX_COUNT, maxCount);
        return this;
    }

    public FilePickerBuilder setSelectedFiles(ArrayList<String> selectedFiles) {
        options.putStringArrayList(FilePickerActivity.SELECTED, new ArrayList<>(selectedFiles));
        return this;
    }

    public FilePickerBuilder setActivityTheme(int theme) {
        options.putInt(FilePickerActivity.THEME, theme);
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        options.putString(FilePickerActivity.TITLE, title);
        return this;
    }

    /**
     * The title and drawable are ignored here. The library shows each added file type as its own
     * tab with that title and icon, while this stub folds every extension into one flat list.
     */
    public FilePickerBuilder addFileSupport(String title, String[] fileExtensions, int drawable) {
        for (String extension : fileExtensions) {
            extensions.add(extension.toLowerCase());
        }
        return this;
    }

    public FilePickerBuilder enableDocSupport(boolean enable) {
        if (enable) {
            for (String extension : new String[]{".pdf", ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".txt"}) {
                if (!extensions.contains(extension)) {
                    extensions.add(extension);
                }
            }
        }
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        options.putBoolean(FilePickerActivity.IMAGES, enable);
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        options.putBoolean(FilePickerActivity.VIDEOS, enable);
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        options.putBoolean(FilePickerActivity.GIFS, show);
        return this;
    }

    /** The list here is flat: folders, select-all, camera tiles and orientation are not offered. */
    public FilePickerBuilder showFolderView(boolean show) {
        return this;
    }

    public FilePickerBuilder enableSelectAll(boolean enable) {
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public FilePickerBuilder setCameraPlaceholder(int drawable) {
        return this;
    }

    public FilePickerBuilder withOrientation(int orientation) {
        return this;
    }

    public FilePickerBuilder sortDocumentsBy(SortingTypes type) {
        options.putBoolean(FilePickerActivity.SORT_BY_NAME, type == SortingTypes.name);
        return this;
    }

    public void pickFile(Activity activity) {
        options.putString(FilePickerActivity.RESULT_KEY, "SELECTED_DOCS");
        options.putStringArrayList(FilePickerActivity.EXTENSIONS, extensions);
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class).putExtras(options), REQUEST_CODE_DOC);
    }

    /**
     * The library opens its media gallery here, a grid of photos and videos. This stub opens the
     * same flat name list as pickFile, filtered by a fixed set of image and video extensions.
     */
    public void pickPhoto(Activity activity, int requestCode) {
        ArrayList<String> media = new ArrayList<>();
        if (options.getBoolean(FilePickerActivity.IMAGES, true)) {
            media.add(".jpg");
            media.add(".jpeg");
            media.add(".png");
            if (options.getBoolean(FilePickerActivity.GIFS, true)) {
                media.add(".gif");
            }
        }
        if (options.getBoolean(FilePickerActivity.VIDEOS, true)) {
            media.add(".mp4");
        }
        options.putString(FilePickerActivity.RESULT_KEY, "SELECTED_PHOTOS");
        options.putStringArrayList(FilePickerActivity.EXTENSIONS, media);
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class).putExtras(options), requestCode);
    }
}
