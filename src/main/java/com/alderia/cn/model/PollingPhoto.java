/*
 * Entity row for the lld_polling_photo table handled by PollingPhotoDao: three optional photo
 * paths, a time in milliseconds and a latitude/longitude pair, keyed by a long id.
 */
package com.alderia.cn.model;

public class PollingPhoto {

    /**
     * A primitive long, so it is never null; PollingPhotoDao binds it on every insert and then
     * overwrites it with the row id.
     */
    private long id;
    /**
     * Only the three path strings may be null, because the table declares every other column NOT
     * NULL.
     */
    private String photoPath1;
    private String photoPath2;
    private String photoPath3;
    private long timeMillis;
    private double latitude;
    private double longitude;

    /**
     * Parameter order matches the table's column order, which PollingPhotoDao.readEntity relies on
     * when building an entity from a cursor.
     */
    public PollingPhoto(long id, String photoPath1, String photoPath2, String photoPath3, long timeMillis, double latitude, double longitude) {
        this.id = id;
        this.photoPath1 = photoPath1;
        this.photoPath2 = photoPath2;
        this.photoPath3 = photoPath3;
        this.timeMillis = timeMillis;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Leaves every field at its default: id 0, null paths, timeMillis 0 and coordinates 0.0.
     */
    public PollingPhoto() {
    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhotoPath1() {
        return photoPath1;
    }

    public String getPhotoPath2() {
        return photoPath2;
    }

    public String getPhotoPath3() {
        return photoPath3;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhotoPath1(String photoPath1) {
        this.photoPath1 = photoPath1;
    }

    public void setPhotoPath2(String photoPath2) {
        this.photoPath2 = photoPath2;
    }

    public void setPhotoPath3(String photoPath3) {
        this.photoPath3 = photoPath3;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

}
