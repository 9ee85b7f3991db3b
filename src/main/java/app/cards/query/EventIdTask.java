/*
 * A Callable that runs one card delete keyed by special day. It takes CardDao_Impl's shared
 * statement and binds the id, then runs it in a transaction that commits only if execution returns
 * normally. The statement is released after the transaction has ended, whether it committed or
 * not.
 */
package app.cards.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/** Card writes keyed by a special day's id. Kind 1 deletes every card of that special day. */
public final class EventIdTask implements Callable {
    public final CardDao_Impl dao;
    public final int specialDayId;
    public final int kind;

    public EventIdTask(CardDao_Impl dao, int specialDayId, int kind) {
        this.dao = dao;
        this.specialDayId = specialDayId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        CardDao_Impl cardDao = this.dao;
        SupportSQLiteStatement statement = cardDao.deleteBySpecialDayIdStatement.acquire();
        statement.bindLong(1, this.specialDayId);
        try {
            cardDao.db.beginTransaction();
            try {
                // Removes all matching cards in one statement; a special day with no cards removes
                // nothing and still commits.
                statement.executeUpdateDelete();
                cardDao.db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                cardDao.db.endTransaction();
            }
        } finally {
            cardDao.deleteBySpecialDayIdStatement.release(statement);
        }
    }
}
