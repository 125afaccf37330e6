/*
 * Exercises the inspection screens against the backend tables: the menu, the pending, running and
 * completed lists, record history and photo preview, the task page that takes three photos and
 * uploads them, and the scope map. Each test starts signed in, with camera and coarse location
 * granted and GPS enabled. The AMap location client reports a point about 100 m north of
 * inspection 2. Photos go into a stored PollingPhoto row for the inspection, which the task page
 * reloads on open and clears after upload. The camera is played by writing a JPEG and answering
 * RESULT_OK.
 */
package com.alderia.cn.module.polling;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alderia.cn.App;
import com.alderia.cn.AppTest;
import com.alderia.cn.model.Polling;
import com.alderia.cn.model.PollingHistory;
import com.alderia.cn.model.PollingPhoto;
import com.alderia.cn.model.PollingPhotoDao;
import com.alderia.cn.model.event.PollingCompletedEvent;
import com.alderia.cn.util.StorageUtils;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import backend.Backend;
import cn.yby.wanfen.R;
import me.iwf.photopicker.PhotoPreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PollingTest extends AppTest {
    /** Inspection 2 (running, 2 times) stands at 23.125170, 113.269390. */
    static final double LAT = 23.125170;
    static final double LNG = 113.269390;

    @Before
    public void device() throws Exception {
        // FileProvider keeps each authority's roots in a static cache; each test has new folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        signIn("13800000001");
        // Both permissions are granted up front so the photo and location steps run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // 0.0009 degrees of latitude is about 0.0009 × 111 km ≈ 100 m, inside the 200 m allowed
        // radius, so by default the task page reports the user in range.
        AMapLocationClient.setStandInLocation(LAT + 0.0009, LNG, "广州市越秀区北京路"); // about 100 m north
    }

    /**
     * Scrolling first makes the RecyclerView bind the row at that position, since a row off screen
     * has no view holder; the wait covers the layout pass.
     */
    private static View row(Activity a, int position) {
        RecyclerView rc = a.findViewById(R.id.rc);
        rc.scrollToPosition(position);
        waitFor(() -> rc.findViewHolderForAdapterPosition(position) != null);
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Builds the task page's intent from the backend inspection row, converted to
     * Polling.InspectionsBean and put under "key", the same extra the running list puts on its row
     * click.
     */
    private Intent detailsIntent(int inspectionId) {
        Polling.InspectionsBean bean = Backend.find(backend.table("inspections"), "id", inspectionId)
                .toJavaObject(Polling.InspectionsBean.class);
        return new Intent(RuntimeEnvironment.getApplication(), PollingTaskDetailsActivity.class).putExtra("key", bean);
    }

    private static PollingPhotoDao dao() {
        return ((App) RuntimeEnvironment.getApplication()).getDaoSession().getPollingPhotoDao();
    }

    /** A photo file in the app's storage folder, as the camera writes it. */
    private static File photo(String name) throws Exception {
        // The file is a real 400×300 JPEG in the StorageUtils folder, so code that checks its
        // existence or decodes it finds an image.
        File file = new File(StorageUtils.getStorageDir(RuntimeEnvironment.getApplication()), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Taps the slot, plays the camera (writes the photo where asked, answers OK), waits for the stored row. */
    private static void takePhoto(PollingTaskDetailsActivity a, int slot) throws Exception {
        // The array maps slot 1, 2 or 3 to its button id; index 0 is unused so slot numbers match
        // photo numbers.
        click(a, new int[]{0, R.id.ll_photo_1, R.id.ll_photo_2, R.id.ll_photo_3}[slot]);
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The photo is written before the result is delivered, so the file already exists when the
        // page handles RESULT_OK.
        photo("photo_" + a.inspectionId + "_" + slot + ".jpg");
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> {
            PollingPhoto row = a.queryPollingPhoto();
            // The slot indexes the path getters the same way, so slot 2 waits for getPhotoPath2 to
            // be set.
            return row != null && new String[]{null, row.getPhotoPath1(), row.getPhotoPath2(), row.getPhotoPath3()}[slot] != null;
        });
    }

    @Test
    public void menuOpensTheThreeLists() {
        PollingTaskActivity a = open(PollingTaskActivity.class);
        assertEquals("巡检任务", text(a, R.id.tv_title_bar));
        click(a, R.id.ll_wait_for);
        assertEquals(WaitForPollingListActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.ll_underway);
        assertEquals(UnderwayPollingListActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.ll_complete);
        assertEquals(CompletedPollingListActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void pendingListShowsTheAccountsInspectionsPageByPage() {
        WaitForPollingListActivity a = open(WaitForPollingListActivity.class);
        waitFor(() -> a.inspections.size() == 10);
        assertEquals("第1季度门店巡检（番禺区）", ((TextView) row(a, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("广州市番禺区市桥街10号", ((TextView) row(a, 0).findViewById(R.id.tv_address)).getText().toString());
        RecyclerView rc = a.findViewById(R.id.rc);
        // The first page stops at 10; after the load-more from 10 goes through a failure and a
        // retry, the list must reach all 12, ending with 第4季度门店巡检（白云区）.
        failLoadMoreThenRetry(rc, 10);
        waitFor(() -> a.inspections.size() == 12);
        assertEquals("第4季度门店巡检（白云区）", a.inspections.get(11).getName());
    }

    @Test
    public void underwayRowsOpenTheTaskAndItsRecordsAndReloadOnCompletion() {
        UnderwayPollingListActivity a = open(UnderwayPollingListActivity.class);
        waitFor(() -> a.inspections.size() == 2);
        assertEquals("2", ((TextView) row(a, 0).findViewById(R.id.tv_count)).getText().toString()); // 3 times, 1 done
        row(a, 1).performClick();
        Intent details = next(a);
        assertEquals(PollingTaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Row 1 holds inspection 2 and row 0 holds inspection 1, whose history button passes its
        // id as "id".
        assertEquals(2, ((Polling.InspectionsBean) details.getSerializableExtra("key")).getId());
        row(a, 0).findViewById(R.id.tv_history).performClick();
        assertEquals(1, next(a).getIntExtra("id", 0));

        // Marking inspection 2 completed and then posting PollingCompletedEvent checks that the
        // list reloads on the event, dropping from 2 rows to 1; settle() runs before the post.
        Backend.find(backend.table("inspections"), "id", 2).put("status", "completed");
        settle();
        EventBus.getDefault().post(new PollingCompletedEvent());
        waitFor(() -> a.inspections.size() == 1);
    }

    @Test
    public void completedInspectionShowsItsRecordsAndOneRecordWithItsPhotos() {
        CompletedPollingListActivity list = open(CompletedPollingListActivity.class);
        waitFor(() -> list.items.size() == 1);
        row(list, 0).performClick();
        Intent records = next(list);
        // Row 0 of the completed list is inspection 3, passed to the record history as "id".
        assertEquals(3, records.getIntExtra("id", 0));

        HistoryPollingListActivity history = open(HistoryPollingListActivity.class, records);
        waitFor(() -> history.records.size() == 2);
        assertEquals("待审核", ((TextView) row(history, 0).findViewById(R.id.tv_status)).getText().toString()); // newest first
        assertEquals("审核拒绝", ((TextView) row(history, 1).findViewById(R.id.tv_status)).getText().toString());
        row(history, 1).performClick();
        Intent record = next(history);

        HistoryPollingTaskDetailsActivity details = open(HistoryPollingTaskDetailsActivity.class, record);
        assertEquals("张晓明", text(details, R.id.tv_name));
        assertEquals("冷链温度巡检", text(details, R.id.tv_title));
        assertEquals("审核拒绝", text(details, R.id.tv_status));
        // Tapping the second photo opens the preview at item 1 over the record's photo list, so
        // entry 1 must be its second_pic.
        click(details, R.id.simpleDraweeView_photo_2);
        Intent preview = next(details);
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("current_item", -1));
        assertEquals(((PollingHistory.InspectionRecordsBean) record.getSerializableExtra("key")).getSecond_pic(),
                preview.getStringArrayListExtra("photos").get(1));
    }

    @Test
    public void threePhotosTakenInRangeAreUploadedWithTheirPosition() throws Exception {
        UnderwayPollingListActivity list = open(UnderwayPollingListActivity.class);
        waitFor(() -> list.inspections.size() == 2);
        PollingTaskDetailsActivity a = open(PollingTaskDetailsActivity.class, detailsIntent(2));
        assertEquals("消防通道安全检查", text(a, R.id.tv_title));
        // Commits are tried only once the page reports the default point, about 100 m away, as in
        // range.
        waitFor(() -> "已进入允许范围".equals(text(a, R.id.tv_status)));

        click(a, R.id.btn_commit);
        // A commit with no photos only shows the three-photos toast; the single record found later
        // proves nothing was uploaded here.
        assertEquals("必须拍三张照片哦~~", ShadowToast.getTextOfLatestToast());
        for (int slot = 1; slot <= 3; slot++) {
            takePhoto(a, slot);
        }
        // Once a photo is taken, its slot button hides and its image view shows, as checked here
        // for slot 2.
        assertEquals(View.GONE, a.findViewById(R.id.ll_photo_2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.simpleDraweeView_photo_2).getVisibility());
        PollingPhoto stored = a.queryPollingPhoto();
        // The stored row keeps the location fix from when the photos were taken, and the same
        // latitude reaches the uploaded record.
        assertEquals(LAT + 0.0009, stored.getLatitude(), 1e-9);
        assertTrue(new File(stored.getPhotoPath3()).exists());

        // A full commit creates one inspection_records row with status audit, finishes the page
        // and deletes the stored photo row; the running list then shows 1 record for inspection 2.
        click(a, R.id.btn_commit);
        waitFor(() -> "上传成功~~".equals(ShadowToast.getTextOfLatestToast()));
        List<JSONObject> records = Backend.where(backend.table("inspection_records"), "inspection_id", 2);
        assertEquals(1, records.size());
        assertEquals(LAT + 0.0009, records.get(0).getDoubleValue("lat"), 1e-9);
        assertEquals("audit", records.get(0).getString("status"));
        assertTrue(a.isFinishing());
        assertNull(a.queryPollingPhoto());
        waitFor(() -> list.inspections.size() == 2 && list.inspections.get(1).getInspection_records_count() == 1);
    }

    @Test
    public void photosAreAllowedOnlyWithAFixWithin200Metres() {
        // With the client given error 12 there is no fix, so a photo tap only gets the locating
        // toast.
        AMapLocationClient.setStandInError(12);
        PollingTaskDetailsActivity a = open(PollingTaskDetailsActivity.class, detailsIntent(2));
        click(a, R.id.ll_photo_1);
        assertEquals("定位中，请稍等~~", ShadowToast.getTextOfLatestToast());

        // This point lies just outside the 200 m limit, and tapping tv_location asks for a new fix
        // so the page checks the distance again.
        AMapLocationClient.setStandInLocation(LAT + 0.0019, LNG, "广州市越秀区"); // about 211 m
        click(a, R.id.tv_location);
        waitFor(() -> "当前不在允许范围内".equals(text(a, R.id.tv_status)));
        assertTrue(text(a, R.id.tv_distance).startsWith("距离目标地点：211."));
        click(a, R.id.ll_photo_1);
        assertEquals("未在允许范围内，不能拍照", ShadowToast.getTextOfLatestToast());
        // Out of range, the photo tap starts no activity for result.
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        AMapLocationClient.setStandInLocation(LAT + 0.0017, LNG, "广州市越秀区"); // about 189 m
        click(a, R.id.tv_location);
        waitFor(() -> "已进入允许范围".equals(text(a, R.id.tv_status)));
        click(a, R.id.ll_photo_1);
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void storedPhotosComeBackTheSameDayAndAreDroppedOnAnother() throws Exception {
        // Two real files and a missing middle path make a partly lost set: the page shows slots 1
        // and 3 as taken and slot 2 as open, and the commit names the missing second picture.
        File first = photo("a.jpg");
        File third = photo("c.jpg");
        long now = System.currentTimeMillis();
        dao().insert(new PollingPhoto(2, first.getPath(), new File(first.getParent(), "gone.jpg").getPath(), third.getPath(), now, LAT, LNG));
        PollingTaskDetailsActivity a = open(PollingTaskDetailsActivity.class, detailsIntent(2));
        assertEquals(View.GONE, a.findViewById(R.id.ll_photo_1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_photo_2).getVisibility()); // its file is gone
        assertEquals(View.VISIBLE, a.findViewById(R.id.simpleDraweeView_photo_3).getVisibility());
        click(a, R.id.btn_commit);
        assertEquals("第二张图片被删除了~~", ShadowToast.getTextOfLatestToast());

        // Replacing the row with one dated 24 hours earlier puts it on another day, so the next
        // open discards it: slot 1 is open again and queryPollingPhoto returns null.
        dao().insertOrReplace(new PollingPhoto(2, first.getPath(), first.getPath(), third.getPath(), now - 24L * 3600 * 1000, LAT, LNG));
        PollingTaskDetailsActivity b = open(PollingTaskDetailsActivity.class, detailsIntent(2));
        assertEquals(View.VISIBLE, b.findViewById(R.id.ll_photo_1).getVisibility());
        assertNull(b.queryPollingPhoto());
        click(b, R.id.btn_commit);
        assertEquals("必须拍三张照片哦~~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scopeMapShowsTheAllowedCircleTheDistanceAndNavigates() {
        // The scope page takes the target as a DPoint under "key" and its label under "address".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PollingScopeActivity.class)
                .putExtra("key", new DPoint(LAT, LNG)).putExtra("address", "广州市越秀区北京路168号");
        PollingScopeActivity a = open(PollingScopeActivity.class, intent);
        waitFor(() -> "已进入允许范围".equals(text(a, R.id.tv_status)));
        // tv_address shows the address of the reported fix, while the target's label goes to the
        // marker snippet.
        assertEquals("广州市越秀区北京路", text(a, R.id.tv_address));
        assertTrue(text(a, R.id.tv_distance).startsWith("距离目标地点：100."));
        AMap map = ((com.amap.api.maps.MapView) a.findViewById(R.id.mapView)).getMap();
        // The circle's radius of 200 matches the limit the task page applies to photos, where 189
        // m passes and 211 m fails.
        assertEquals(200, map.getCircles().get(0).getRadius(), 0);
        assertEquals("广州市越秀区北京路168号", map.getMarkers().get(0).getSnippet());
        click(a, R.id.btn_navi);
        // Navigation hands off a geo: URI that starts with the target's coordinates.
        assertTrue(next(a).getData().toString().startsWith("geo:" + LAT + "," + LNG));
    }
}
