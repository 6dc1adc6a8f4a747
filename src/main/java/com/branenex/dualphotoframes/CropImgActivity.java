/*
 * Crops one picture: the image whose URI is held in EditActivity_DualPhoto.myURI loads into a crop
 * view with a fixed aspect ratio, and the user can turn the view in quarter steps. On done, the
 * cropped bitmap is turned to match and stored in the static cropped field, and the activity
 * returns RESULT_OK. Back instead brings EditActivity_DualPhoto forward without setting a result.
 */
package com.branenex.dualphotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImgActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Reachable from other classes through static access; it is written only on done, so after a
     * back press it still holds any earlier crop.
     */
    public static Bitmap cropped;
    CropImageView mCropImageView;
    ImageView imgback,imgrotate,imgdone;
    /**
     * Rotation step, cycling 1 to 4; each step names the next absolute angle to apply.
     */
    private int rorate=1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_img);


        mCropImageView =findViewById(R.id.mCropImageView);

        imgrotate=findViewById(R.id.imgrotate);
        imgrotate.setOnClickListener(this);

        imgdone=findViewById(R.id.imgdone);
        imgdone.setOnClickListener(this);

        // The URI is read only here, so it has to be set before this activity starts; the image
        // loads asynchronously.
        mCropImageView.setImageUriAsync(EditActivity_DualPhoto.myURI);
        mCropImageView.setFixedAspectRatio(true);
        imgback = findViewById(R.id.imgback);
        imgback.setOnClickListener(this);




    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.imgback:
                startActivity(new Intent(CropImgActivity.this,EditActivity_DualPhoto.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.imgdone:
                cropped=mCropImageView.getCroppedImage();
                // The view is shown turned, so the crop is turned the same way.
                if (cropped != null) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(mCropImageView.getRotation());
                    cropped=Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), matrix, true);
                }
                setResult(RESULT_OK);
                finish();

                break;
            // Angles are set, not added: clicks give 90, 180, 270, then 360, which looks the same
            // as 0, and step 4 resets to 1. With 360, the matrix turn at done leaves the crop
            // upright.
            case R.id.imgrotate:
                if(rorate==1){
                    mCropImageView.setRotation(90);
                    rorate=2;
                }
                else if(rorate==2) {
                    mCropImageView.setRotation(180);
                    rorate=3;
                }
                else if(rorate==3){
                    mCropImageView.setRotation(270);
                    rorate=4;
                }
                else if(rorate==4){
                    mCropImageView.setRotation(360);
                    rorate=1;
                }
                break;

        }
    }
}
