/*
 * Final step for one inspection photo slot (1, 2 or 3). On success it closes the progress dialog,
 * loads the activity's stored PollingPhoto and reads its current location. It then records the
 * file in that slot's activity field, swaps the slot's placeholder for an image view showing the
 * file, and updates or creates the record through pollingPhotoDao. The record is shared across the
 * three slots and keyed by the activity's inspectionId.
 */
package com.alderia.cn.module.polling;

import android.view.View;

import com.alderia.cn.util.LogUtil;
import com.alderia.cn.model.PollingPhoto;
import com.alderia.cn.widget.ProgressDialog;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class PollingPhotoSaveCallback implements OnCompressListener {
    final PollingTaskDetailsActivity activity;
    final int photoIndex;
    /**
     * Capture time handed over from the earlier stamping step; it is written to the record so the
     * saved time matches the stamped text.
     */
    final long timeMillis;

    PollingPhotoSaveCallback(PollingTaskDetailsActivity activity, int photoIndex, long timeMillis) {
        this.activity = activity;
        this.photoIndex = photoIndex;
        this.timeMillis = timeMillis;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        ProgressDialog.getInstance().stopProgressDialog();

        // A null result means no record exists yet for this inspection, so each slot branch
        // inserts a new one.
        PollingPhoto pollingPhoto = activity.queryPollingPhoto();
        // currentLocation is read before any slot is touched, so it must be set or nothing below
        // runs.
        double latitude = activity.currentLocation.getLatitude();
        double longitude = activity.currentLocation.getLongitude();
        // Any index other than 1 to 3 falls to default, which closes the dialog but saves nothing.
        switch (photoIndex) {
            case 1:
                activity.firstPhotoFile = file;
                activity.ll_photo_1.setVisibility(View.GONE);
                activity.simpleDraweeView_photo_1.setVisibility(View.VISIBLE);
                // The stored path is turned into a file URI string so the image view loads the
                // local file.
                activity.simpleDraweeView_photo_1.setImageURI("file:///" + file.getPath());

                // Only this slot's path changes, and the other slots' paths are kept. Time and
                // location are overwritten with this photo's, so the record holds the latest
                // shot's values.
                if (pollingPhoto != null) {
                    pollingPhoto.setPhotoPath1(file.getPath());
                    pollingPhoto.setTimeMillis(timeMillis);
                    pollingPhoto.setLatitude(latitude);
                    pollingPhoto.setLongitude(longitude);
                    activity.pollingPhotoDao.insertOrReplace(pollingPhoto);
                } else {
                    // A new record fills only this slot, e.g. taking photo 2 first stores
                    // (inspectionId, null, path2, null), and a later photo 1 updates path1 while
                    // keeping path2.
                    pollingPhoto = new PollingPhoto(activity.inspectionId, file.getPath(), null, null, timeMillis, latitude, longitude);
                    activity.pollingPhotoDao.insert(pollingPhoto);
                }

                break;
            case 2:
                activity.secondPhotoFile = file;
                activity.ll_photo_2.setVisibility(View.GONE);
                activity.simpleDraweeView_photo_2.setVisibility(View.VISIBLE);
                activity.simpleDraweeView_photo_2.setImageURI("file:///" + file.getPath());

                if (pollingPhoto != null) {
                    pollingPhoto.setPhotoPath2(file.getPath());
                    pollingPhoto.setTimeMillis(timeMillis);
                    pollingPhoto.setLatitude(latitude);
                    pollingPhoto.setLongitude(longitude);
                    activity.pollingPhotoDao.insertOrReplace(pollingPhoto);
                } else {
                    pollingPhoto = new PollingPhoto(activity.inspectionId, null, file.getPath(), null, timeMillis, latitude, longitude);
                    activity.pollingPhotoDao.insert(pollingPhoto);
                }

                break;
            case 3:
                activity.thirdPhotoFile = file;
                activity.ll_photo_3.setVisibility(View.GONE);
                activity.simpleDraweeView_photo_3.setVisibility(View.VISIBLE);
                activity.simpleDraweeView_photo_3.setImageURI("file:///" + file.getPath());

                if (pollingPhoto != null) {
                    pollingPhoto.setPhotoPath3(file.getPath());
                    pollingPhoto.setTimeMillis(timeMillis);
                    pollingPhoto.setLatitude(latitude);
                    pollingPhoto.setLongitude(longitude);
                    activity.pollingPhotoDao.insertOrReplace(pollingPhoto);
                } else {
                    pollingPhoto = new PollingPhoto(activity.inspectionId, null, null, file.getPath(), timeMillis, latitude, longitude);
                    activity.pollingPhotoDao.insert(pollingPhoto);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.debug(e.toString());
        ProgressDialog.getInstance().stopProgressDialog();
    }
}
