/*
 * Room insert adapter whose target table and conflict rule are picked by type: createQuery gives
 * the SQL and bind fills its placeholders from one entity. For each type, bind writes placeholders
 * 1 to n in the order of the query's column list, so the two switches must change together. Types
 * 0 to 3 cover images, imagesLocation and two forms of memories, and any other value falls to the
 * WpDlData insert.
 */
package com.ralvovo.imagephotogallery;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

public final class RoomInsertAdapter extends EntityInsertAdapter {

    public final int type;

    public RoomInsertAdapter(int i) {
        this.type = i;
    }

    @Override
    public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
        // Nullable strings go through bindNull when null; primitive fields are bound directly.
        int i = this.type;
        int i2 = 0;
        switch (i) {
            case 0:
                ImageEntity imageEntity = (ImageEntity) obj;
                sQLiteStatement.bindDouble(1, imageEntity.brightness);
                String str = imageEntity.folderName;
                if (str == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, str);
                }
                // isFrontCamera is stored as 0 or 1 through bindLong.
                if (imageEntity.isFrontCamera) {
                    i2 = 1;
                }
                sQLiteStatement.bindLong(3, i2);
                sQLiteStatement.bindDouble(4, imageEntity.latitude);
                sQLiteStatement.bindDouble(5, imageEntity.longitude);
                // Placeholder 6 is the `path` column and 7 is `timestamp`, so description and
                // dateTaken land in them.
                String str2 = imageEntity.description;
                if (str2 == null) {
                    sQLiteStatement.bindNull(6);
                } else {
                    sQLiteStatement.bindText(6, str2);
                }
                sQLiteStatement.bindLong(7, imageEntity.dateTaken);
                return;
            case 1:
                // Binds latitude, longitude, timestamp, path and cityName in the order of the
                // imagesLocation query.
                ImagesLocationEntity imageLocationEntity = (ImagesLocationEntity) obj;
                sQLiteStatement.bindDouble(1, imageLocationEntity.latitude);
                sQLiteStatement.bindDouble(2, imageLocationEntity.longitude);
                sQLiteStatement.bindLong(3, imageLocationEntity.timestamp);
                String str3 = imageLocationEntity.path;
                if (str3 == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, str3);
                }
                String str4 = imageLocationEntity.cityName;
                if (str4 == null) {
                    sQLiteStatement.bindNull(5);
                    return;
                } else {
                    sQLiteStatement.bindText(5, str4);
                    return;
                }
            case 2:
                // Types 2 and 3 bind the same six values; only their queries' conflict rules
                // differ.
                ConfigRecord memoryEntity = (ConfigRecord) obj;
                sQLiteStatement.bindLong(1, memoryEntity.count);
                String str5 = memoryEntity.memoryPaths;
                if (str5 == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, str5);
                }
                String str6 = memoryEntity.memoryThumb;
                if (str6 == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, str6);
                }
                String str7 = memoryEntity.subtitle;
                if (str7 == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, str7);
                }
                sQLiteStatement.bindLong(5, memoryEntity.timestamp);
                String str8 = memoryEntity.title;
                if (str8 == null) {
                    sQLiteStatement.bindNull(6);
                    return;
                } else {
                    sQLiteStatement.bindText(6, str8);
                    return;
                }
            case 3:
                ConfigRecord memoryEntity2 = (ConfigRecord) obj;
                sQLiteStatement.bindLong(1, memoryEntity2.count);
                String str9 = memoryEntity2.memoryPaths;
                if (str9 == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, str9);
                }
                String str10 = memoryEntity2.memoryThumb;
                if (str10 == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, str10);
                }
                String str11 = memoryEntity2.subtitle;
                if (str11 == null) {
                    sQLiteStatement.bindNull(4);
                } else {
                    sQLiteStatement.bindText(4, str11);
                }
                sQLiteStatement.bindLong(5, memoryEntity2.timestamp);
                String str12 = memoryEntity2.title;
                if (str12 == null) {
                    sQLiteStatement.bindNull(6);
                    return;
                } else {
                    sQLiteStatement.bindText(6, str12);
                    return;
                }
            default:
                // Any type outside 0 to 3, negatives included, binds an ActionArgs; its name fills
                // the `title` column, and show is bound as a long.
                ActionArgs wpDlData = (ActionArgs) obj;
                sQLiteStatement.bindLong(1, wpDlData.id);
                String str13 = wpDlData.name;
                if (str13 == null) {
                    sQLiteStatement.bindNull(2);
                } else {
                    sQLiteStatement.bindText(2, str13);
                }
                String str14 = wpDlData.path;
                if (str14 == null) {
                    sQLiteStatement.bindNull(3);
                } else {
                    sQLiteStatement.bindText(3, str14);
                }
                sQLiteStatement.bindLong(4, wpDlData.show);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // REPLACE deletes a row with a conflicting key before inserting the new one.
                return "INSERT OR REPLACE INTO `images` (`brightness`,`folderName`,`isFrontCamera`,`latitude`,`longitude`,`path`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `imagesLocation` (`latitude`,`longitude`,`timestamp`,`path`,`cityName`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `memories` (`count`,`memoryPaths`,`memoryThumb`,`subtitle`,`timestamp`,`title`) VALUES (?,?,?,?,?,?)";
            case 3:
                // IGNORE keeps an existing conflicting row and skips the new one without error.
                return "INSERT OR IGNORE INTO `memories` (`count`,`memoryPaths`,`memoryThumb`,`subtitle`,`timestamp`,`title`) VALUES (?,?,?,?,?,?)";
            default:
                // nullif(?, 0) turns an id of 0 into NULL rather than a literal 0; ABORT makes a
                // conflict fail the statement.
                return "INSERT OR ABORT INTO `WpDlData` (`id`,`title`,`path`,`show`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
