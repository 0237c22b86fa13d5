// Small stand-in for PictureSelector 2's picker screen (com.luck.picture.lib): the device's gallery. It lists the
// image files in the app's storage (getExternalFilesDir(DIRECTORY_PICTURES) and getFilesDir()); tapping ticks up to
// the maximum (single mode returns at once), "完成" (android.R.id.button1) returns them as LocalMedia.
// With EXTRA_PREVIEW it only shows that picture; a tap closes it.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_MIN = "picture_min";
    static final String EXTRA_MODE = "picture_mode";
    static final String EXTRA_COMPRESS = "picture_compress";
    static final String EXTRA_SELECTED = "picture_selected";
    static final String EXTRA_PREVIEW = "picture_preview";

    private final List<String> files = new ArrayList<>();
    private final List<String> picked = new ArrayList<>();
    private ListView listView;
    private Button done;
    private int max;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String preview = getIntent().getStringExtra(EXTRA_PREVIEW);
        if (preview != null) {
            ImageView image = new ImageView(this);
            image.setImageURI(Uri.fromFile(new File(preview)));
            image.setOnClickListener(v -> finish());
            setContentView(image);
            return;
        }
        max = getIntent().getIntExtra(EXTRA_MAX, 9);
        final int mode = getIntent().getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE);
        collect(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        collect(getFilesDir());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        listView = new ListView(this);
        listView.setId(android.R.id.list);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = new File(files.get(i)).getName();
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        done = new Button(this);
        done.setId(android.R.id.button1);
        root.addView(done, new LinearLayout.LayoutParams(-1, -2));
        root.addView(empty, new LinearLayout.LayoutParams(-1, -2));
        root.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1));
        listView.setEmptyView(empty);
        setContentView(root);

        ArrayList<String> before = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (before != null) {
            for (String p : before) {
                int i = files.indexOf(p);
                if (i >= 0 && picked.size() < max) {
                    picked.add(p);
                    listView.setItemChecked(i, true);
                }
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = files.get(position);
                if (mode == PictureConfig.SINGLE) {
                    picked.clear();
                    picked.add(path);
                    finishWithResult();
                    return;
                }
                if (picked.remove(path)) {
                    listView.setItemChecked(position, false);
                } else if (picked.size() >= max) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(PictureSelectorActivity.this, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    picked.add(path);
                    listView.setItemChecked(position, true);
                }
                showCount();
            }
        });
        done.setOnClickListener(v -> {
            int min = getIntent().getIntExtra(EXTRA_MIN, 0);
            if (picked.size() < min) {
                Toast.makeText(this, "图片最低选择不能少于" + min + "张", Toast.LENGTH_SHORT).show();
            } else {
                finishWithResult();
            }
        });
        showCount();
    }

    private void collect(File dir) {
        File[] list = dir == null ? null : dir.listFiles();
        if (list == null) return;
        Arrays.sort(list);
        for (File f : list) {
            String n = f.getName().toLowerCase();
            if (f.isFile() && (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".gif")
                    || n.endsWith(".webp") || n.endsWith(".bmp"))) {
                files.add(f.getAbsolutePath());
            }
        }
    }

    private void showCount() {
        done.setText("完成(" + picked.size() + "/" + max + ")");
    }

    private void finishWithResult() {
        boolean compress = getIntent().getBooleanExtra(EXTRA_COMPRESS, false);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String p : picked) {
            LocalMedia m = new LocalMedia(p, 0, PictureConfig.TYPE_IMAGE, PictureMimeType.fileToType(p));
            // Nothing is compressed here: the compress path is the original file's path, whereas
            // the library writes a compressed copy and sets compressPath to that copy.
            if (compress) {
                m.setCompressed(true);
                m.setCompressPath(p);
            }
            result.add(m);
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }
}
