package com.branenex.dualphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the creations saved in the AdClass.folder_name folder. A tap opens ShowSavedImage_Dual with
 * the item's index in FilePathStrings as "POS".
 */
public class Mycreation_Dual extends Activity {

    /**
     * Paths of the saved JPEGs, oldest first. ShowSavedImage_Dual reads its image from here.
     */
    public static String[] FilePathStrings = new String[0];
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycreation);
        gridView = findViewById(R.id.gridview);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(getApplicationContext(), ShowSavedImage_Dual.class).putExtra("POS", position));
            }
        });
    }

    /**
     * Lists the folder again each time the screen shows, so a deletion is seen on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        File[] files = new File(Environment.getExternalStorageDirectory(), AdClass.folder_name).listFiles();
        FilePathStrings = files == null ? new String[0] : Arrays.stream(files)
                .map(File::getPath).filter(path -> path.endsWith(".jpg")).sorted().toArray(String[]::new);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return FilePathStrings.length;
            }

            @Override
            public Object getItem(int position) {
                return FilePathStrings[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(Mycreation_Dual.this);
                imageView.setLayoutParams(new AdapterView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The grid may reuse a cell it never attaches: give Glide the cell's size instead of waiting for a layout.
                Glide.with(Mycreation_Dual.this).load(new File(FilePathStrings[position]))
                        .override(gridView.getColumnWidth(), 300).into(imageView);
                return imageView;
            }
        });
    }
}
