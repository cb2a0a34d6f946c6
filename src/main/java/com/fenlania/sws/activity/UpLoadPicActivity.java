/*
 * Runs a short pick flow with no screen of its own. Once the window is attached it opens the
 * UploadPic popup, and the chosen button sets picking before it starts camera() or album().
 * onActivityResult copies the album Uris, or saves the camera bitmap, into getCacheDir() and wraps
 * each file through toLocalMedia before it finishes with the list. Every failure path goes through
 * cancel(). The camera path first asks for the CAMERA permission and resumes in
 * onRequestPermissionsResult.
 */
package com.fenlania.sws.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.PopupWindow;

import com.fenlania.sws.R;
import com.fenlania.sws.popupwindow.UploadPic;
import com.fenlania.sws.utils.BitmapUtils;
import com.fenlania.sws.utils.OnDialogClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picture picker, started for result. Optional int extras: "total" (how many pictures may be
 * picked, default 1) and "size" (how many the caller already counts against total, default 0).
 * It offers camera or album through the UploadPic popup. Each picked picture is copied into the
 * cache dir and compressed; the result is RESULT_OK with the extra "resultList", an
 * ArrayList&lt;LocalMedia&gt; whose path is the copy and compressPath the compressed file.
 * Closing the popup or cancelling the picker gives RESULT_CANCELED.
 */
public class UpLoadPicActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult, matched again in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * BaseActivity handles permission request code 1 itself.
     */
    private static final int PERMISSION_CAMERA = 2;

    /**
     * How many pictures the result may hold.
     */
    int max;
    /**
     * Set when camera or album was chosen, so closing the popup does not cancel.
     */
    boolean picking = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Room left for pictures: total 9 with size 3 gives max 6, and with no extras it is 1 - 0
        // = 1. A max of 0 or less lets no album picture through, so the album path then ends in
        // cancel.
        max = getIntent().getIntExtra("total", 1) - getIntent().getIntExtra("size", 0);
        // A PopupWindow needs the window token, so it is shown once the window is attached.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                showUploadPic();
            }
        });
    }

    private void showUploadPic() {
        UploadPic uploadPic = new UploadPic(mContext, new OnDialogClickListener() {
            @Override
            public void onDialogClick(View view) {
                // Set before the picker starts, so the posted dismiss check below sees that a
                // choice was made.
                picking = true;
                switch (view.getId()) {
                    case R.id.tv_pw_uploadPic_camera:
                        camera();
                        break;
                    case R.id.tv_pw_uploadPic_picture:
                        album();
                        break;
                }
            }
        });
        uploadPic.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // UploadPic dismisses itself before it calls the click listener, so the choice is
                // known only after this returns.
                getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        // Only a popup closed without a choice cancels; after camera or album the
                        // activity waits for onActivityResult instead.
                        if (!picking) {
                            cancel();
                        }
                    }
                });
            }
        });
    }

    private void album() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is requested only when more than one picture still fits.
        if (max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void camera() {
        // Without the permission the camera intent is held back; onRequestPermissionsResult starts
        // it when granted and cancels when refused.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
            return;
        }
        // Without EXTRA_OUTPUT the camera returns the picture as the "data" bitmap.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PERMISSION_CAMERA equals REQUEST_CAMERA, but permission request codes and activity
        // request codes are matched separately, so they do not clash.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA) {
            // An empty grantResults, as when the request is interrupted, counts as refusal and
            // cancels.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } else {
                cancel();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera, or a result without data, returns RESULT_CANCELED to the
        // caller.
        if (resultCode != RESULT_OK || data == null) {
            cancel();
            return;
        }
        ArrayList<LocalMedia> resultList = new ArrayList<>();
        if (requestCode == REQUEST_ALBUM) {
            // Several pictures arrive as ClipData, a single one as the data Uri.
            List<Uri> uris = new ArrayList<>();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Stops once max pictures are kept, so picking 5 with max 3 copies only the first 3;
            // unreadable Uris are skipped without using up a slot.
            for (int i = 0; i < uris.size() && resultList.size() < max; i++) {
                // The index goes into the file name, so copies made in the same millisecond do not
                // overwrite each other.
                String path = copyToCache(uris.get(i), i);
                if (path != null) {
                    resultList.add(toLocalMedia(path));
                }
            }
        } else if (requestCode == REQUEST_CAMERA) {
            // Without EXTRA_OUTPUT the camera returns only its small thumbnail bitmap here, not a
            // full-size photo.
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                String path = saveToCache(bitmap);
                if (path != null) {
                    resultList.add(toLocalMedia(path));
                }
            }
        }
        // If nothing usable is left, for example because every Uri was unreadable, the result is a
        // cancel rather than an empty OK list.
        if (resultList.isEmpty()) {
            cancel();
            return;
        }
        // The caller reads the list back under the "resultList" key.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("resultList", resultList));
        finish();
    }

    private LocalMedia toLocalMedia(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setMimeType("image/jpeg");
        media.setCompressed(true);
        // compressPath comes from BitmapUtils.compressImage run on the cached copy, while path
        // keeps the uncompressed copy.
        media.setCompressPath(BitmapUtils.compressImage(path));
        return media;
    }

    /**
     * Copies the picked picture into the cache dir. Returns the copy's path, or null when it
     * cannot be read.
     */
    private String copyToCache(Uri uri, int index) {
        // The name joins the current time and the index, for example pic_<millis>_0.jpg, inside
        // the app cache dir.
        File file = new File(getCacheDir(), "pic_" + System.currentTimeMillis() + "_" + index + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // openInputStream can return null; no output file is opened then.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read reports the end of the stream with -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed on every path, the early null return included; close skips
            // nulls.
            close(in);
            close(out);
        }
    }

    private String saveToCache(Bitmap bitmap) {
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Encodes as JPEG at quality 90 straight into the cache file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(out);
        }
    }

    /**
     * Close errors are only logged, so they never replace the method's return value.
     */
    private void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by every failure and refusal path, so the caller gets RESULT_CANCELED from each of
     * them.
     */
    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_up_load_pic;
    }

    @Override
    public String setTitleText() {
        return "";
    }
}
