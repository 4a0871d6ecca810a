/*
 * Keeps session values in process memory in one shared object. getInstance always returns the same
 * instance, which is created when the class loads. Callers read and replace the three values
 * through plain getters and setters. The fields are neither synchronized nor volatile, and nothing
 * is saved when the process ends.
 */
package data;

import connections.SosaDetailResponse;
import connections.UserConnectionResponse;

/**
 * What the running session keeps in memory: the SOSA detail, the current user's id and the user
 * connection.
 */
public final class SessionData {

    /**
     * Eager creation, so getInstance needs no null check or lock.
     */
    private static final SessionData INSTANCE = new SessionData();

    private SosaDetailResponse sosaDetail;
    /**
     * Reads 0 until setCurrentUserId is called, since a long field starts at zero.
     */
    private long currentUserId;
    private UserConnectionResponse userConnection;

    public static SessionData getInstance() {
        return INSTANCE;
    }

    public SosaDetailResponse getSosaDetail() {
        return sosaDetail;
    }

    public void setSosaDetail(SosaDetailResponse sosaDetail) {
        this.sosaDetail = sosaDetail;
    }

    public long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public UserConnectionResponse getUserConnection() {
        return userConnection;
    }

    public void setUserConnection(UserConnectionResponse userConnection) {
        this.userConnection = userConnection;
    }
}
