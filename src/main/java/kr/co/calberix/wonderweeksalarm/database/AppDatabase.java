package kr.co.calberix.wonderweeksalarm.database;

import androidx.room.RoomDatabase;

/**
 * 앱 전체용 데이터 베이스
 */

public abstract class AppDatabase extends RoomDatabase {
}
