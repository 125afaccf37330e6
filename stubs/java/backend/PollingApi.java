/*
 * Stand-in backend: inspections (巡检任务). Each inspection is assigned to one account (by its
 * mobile) and is in one of three states: audit (waiting to start), running or completed. The app
 * lists the signed-in account's inspections by state, a page at a time; a submission (three photos
 * and the position they were taken at) adds a record waiting for review, and an inspection whose
 * records reach its inspection_times becomes completed.
 *
 * State (polling.json): inspections (id, name, performer_mobile, performer_name, address, lat, lng,
 * start_at, end_at, inspection_times, status), inspection_records (id, inspection_id, name,
 * performer_name, performer_mobile, status audit|refusal|passing, first_pic, second_pic,
 * third_pic, lat, lng, created_at). Photos are kept with CoreApi.upload.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.find;
import static backend.Backend.insert;
import static backend.Backend.now;
import static backend.Backend.obj;
import static backend.Backend.page;
import static backend.Backend.where;

final class PollingApi {
    static final int PAGE = 10;
    static final String[] SLOTS = {"first", "second", "third"};
    /** An 8x8 grey PNG, the photo of the seeded records (sample.png). */
    static final String SAMPLE_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGOYiQMwDC0JANZccsFhdpeBAAAAAElFTkSuQmCC";

    private PollingApi() {
    }

    static void register(Backend b) {
        b.seed("polling.json");
        b.db.getJSONObject("uploads").putIfAbsent("sample.png", SAMPLE_PNG);

        b.route("GET", "/api/v6/inspections/audit.json", r -> list(b, r, "audit"));
        b.route("GET", "/api/v6/inspections/runing.json", r -> list(b, r, "running"));
        b.route("GET", "/api/v6/inspections/completed.json", r -> list(b, r, "completed"));

        b.route("GET", "/api/v6/inspections/{id}/records.json", r -> {
            JSONObject inspection = own(b, r);
            List<JSONObject> records = where(b.table("inspection_records"), "inspection_id", inspection.get("id"));
            records.sort((x, y) -> y.getString("created_at").compareTo(x.getString("created_at")));
            return obj("inspection_records", page(records, r.offset(), PAGE));
        });

        b.route("POST", "/api/v6/inspections/{id}/participate.json", r -> {
            JSONObject inspection = own(b, r);
            if (!"running".equals(inspection.getString("status"))) {
                return obj("error", "该任务不在进行中");
            }
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(r.param("lat"));
                lng = Double.parseDouble(r.param("lng"));
            } catch (RuntimeException e) {
                return obj("error", "位置信息不正确");
            }
            for (String slot : SLOTS) {
                byte[] photo = r.file(slot);
                if (photo == null || photo.length == 0) {
                    return obj("error", "必须上传三张照片");
                }
            }
            JSONObject record = insert(b.table("inspection_records"), obj(
                    "inspection_id", inspection.get("id"), "name", inspection.get("name"),
                    "performer_name", inspection.get("performer_name"),
                    "performer_mobile", inspection.get("performer_mobile"),
                    "status", "audit", "lat", lat, "lng", lng, "created_at", now()));
            for (String slot : SLOTS) {
                record.put(slot + "_pic", CoreApi.upload(b, "inspection_" + record.get("id") + "_" + slot + ".jpg",
                        r.file(slot)));
            }
            if (recordsCount(b, inspection) >= inspection.getIntValue("inspection_times")) {
                inspection.put("status", "completed");
            }
            return obj("status", "success", "inspection_record", record);
        });
    }

    /** One page of the signed-in account's inspections in the given state. */
    private static JSONObject list(Backend b, Backend.Req r, String status) {
        String mobile = r.user().getString("mobile");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject inspection : where(b.table("inspections"), "performer_mobile", mobile)) {
            if (status.equals(inspection.getString("status"))) {
                rows.add(view(b, inspection));
            }
        }
        return obj("inspections", page(rows, r.offset(), PAGE));
    }

    /** The inspection named by {id}, which must be the signed-in account's. */
    private static JSONObject own(Backend b, Backend.Req r) {
        String mobile = r.user().getString("mobile");
        JSONObject inspection = find(b.table("inspections"), "id", r.var("id"));
        if (inspection == null || !mobile.equals(inspection.getString("performer_mobile"))) {
            throw new Backend.Reply(404, obj("error", "任务不存在"));
        }
        return inspection;
    }

    private static JSONObject view(Backend b, JSONObject inspection) {
        JSONObject view = new JSONObject(true);
        view.putAll(inspection);
        view.put("inspection_records_count", recordsCount(b, inspection));
        return view;
    }

    private static int recordsCount(Backend b, JSONObject inspection) {
        return where(b.table("inspection_records"), "inspection_id", inspection.get("id")).size();
    }
}
