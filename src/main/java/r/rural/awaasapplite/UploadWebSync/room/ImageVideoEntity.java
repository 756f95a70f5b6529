/*
 * Holds one captured record as an int id with three image strings, an EyeBlink value, event start
 * and end dates, event mode, event details and a Janbh value. Every value is set once through the
 * constructor. There are no setters, so a row read back from the table is only read afterwards.
 */
package r.rural.awaasapplite.UploadWebSync.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A row of image_video_table. Column names come from the field names, and the constructor's
 * parameter order is the one ImageVideoDao_Impl uses.
 */
@Entity(tableName = "image_video_table")
public class ImageVideoEntity {

    @PrimaryKey
    private int id;
    private String image1;
    private String image2;
    private String image3;
    /**
     * The upper-case names such as EyeBlink are the column names as they stand. Renaming a field
     * renames its column.
     */
    private String EyeBlink;
    private String EventStartDate;
    private String EventEndDate;
    private String EventMode;
    private String EventDetails;
    private String Janbh;

    public ImageVideoEntity(int id, String image1, String image2, String image3, String EyeBlink,
                            String EventStartDate, String EventEndDate, String EventMode,
                            String EventDetails, String Janbh) {
        this.id = id;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.EyeBlink = EyeBlink;
        this.EventStartDate = EventStartDate;
        this.EventEndDate = EventEndDate;
        this.EventMode = EventMode;
        this.EventDetails = EventDetails;
        this.Janbh = Janbh;
    }

    /**
     * Room reads the private fields through these getters, so each getter must keep its field's
     * name.
     */
    public int getId() {
        return id;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getEyeBlink() {
        return EyeBlink;
    }

    public String getEventStartDate() {
        return EventStartDate;
    }

    public String getEventEndDate() {
        return EventEndDate;
    }

    public String getEventMode() {
        return EventMode;
    }

    public String getEventDetails() {
        return EventDetails;
    }

    public String getJanbh() {
        return Janbh;
    }
}
