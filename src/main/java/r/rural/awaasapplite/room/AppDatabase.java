/*
 * Declares the Room database over the bank, beneficiary and upload tables at schema version 1,
 * exposing one DAO.
 */
package r.rural.awaasapplite.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(
        entities = {BankEntity.class, BeneficiaryEntity.class, UploadDataEntity.class},
        version =1,
        exportSchema = true
)
public abstract class AppDatabase extends RoomDatabase {
    public abstract RoomDao roomDao();
}
