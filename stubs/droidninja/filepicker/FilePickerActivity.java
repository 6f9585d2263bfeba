/*
 * Stand-in for the droidninja FilePicker library's picker screen (see FilePickerBuilder.java): lists
 * the files under the device's external storage that have one of the asked extensions, lets the
 * user tick up to the asked count, and returns their paths.
 */
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class FilePickerActivity extends Activity {
    static final String MAX_COUNT = "MAX_COUNT";
    static final String SELECTED = "SELECTED";
    static final String THEME = "THEME";
    static final String TITLE = "TITLE";
    static final String IMAGES = "IMAGES";
    static final String VIDEOS = "VIDEOS";
    static final String GIFS = "GIFS";
    static final String SORT_BY_NAME = "SORT_BY_NAME";
    static final String EXTENSIONS = "EXTENSIONS";
    static final String RESULT_KEY = "RESULT_KEY";

    private final List<File> files = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle options = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        if (options.getInt(THEME) != 0) {
            setTheme(options.getInt(THEME));
        }
        super.onCreate(savedInstanceState);
        if (options.getString(TITLE) != null) {
            setTitle(options.getString(TITLE));
        }
        ArrayList<String> extensions = options.getStringArrayList(EXTENSIONS);
        // The device's storage folders are walked here directly, down to nine levels, and every
        // file is matched by its extension alone. The library finds its files through the Android
        // media store instead.
        collect(Environment.getExternalStorageDirectory(), extensions == null ? new ArrayList<String>() : extensions, 0);
        if (options.getBoolean(SORT_BY_NAME, true)) {
            Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        }
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        final int maxCount = options.getInt(MAX_COUNT, Integer.MAX_VALUE);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        ArrayList<String> selected = options.getStringArrayList(SELECTED);
        for (int i = 0; i < files.size(); i++) {
            list.setItemChecked(i, selected != null && selected.contains(files.get(i).getAbsolutePath()));
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (list.isItemChecked(position) && list.getCheckedItemCount() > maxCount) {
                    list.setItemChecked(position, false);
                    Toast.makeText(FilePickerActivity.this, "Cannot select more than " + maxCount + " items", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setText("Done");
        final String resultKey = options.getString(RESULT_KEY, "SELECTED_DOCS");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(resultKey, chosenPaths()));
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private ArrayList<String> chosenPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (list.isItemChecked(i)) {
                paths.add(files.get(i).getAbsolutePath());
            }
        }
        return paths;
    }

    private void collect(File directory, List<String> extensions, int depth) {
        File[] children = directory == null || depth > 8 ? null : directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, extensions, depth + 1);
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                int dot = name.lastIndexOf('.');
                if (dot >= 0 && extensions.contains(name.substring(dot))) {
                    files.add(child);
                }
            }
        }
    }
}
