/*
 * Lists the reads and writes on stored Message2 records. getUnreadCount is the only one that
 * returns an observable LiveData instead of a plain value.
 */
package app.core;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MessageDao {

    void delete(Message2 message);

    void insert(Message2 message);

    void update(Message2 message);

    void deleteOldest();

    int count();

    List<Message2> getLatest(int n);

    LiveData<Integer> getUnreadCount();

    Message2 getMessageById(String id);
}
