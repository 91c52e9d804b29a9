/*
 * Keeps a bounded queue of ActivityContent and hands out the best-scored item. offer stamps each
 * item with the next sequence number and a fresh score. When ten items are already queued, it
 * first drops the earliest-added one. poll picks by score. removeDuplicate drops another item
 * whose signature matches, and the state of the ad service handle decides which signature is
 * compared. Each method holds lock for its whole body.
 */
package app.ads2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.runtime.ServiceLocator;
import app.ads2.Preconditions.AdLogger;

@ParametersAreNonnullByDefault
public final class AdRequestQueue {
    public final Object lock = new Object();
    public int sequence;
    public List<ActivityContent> items = new LinkedList<>();
    
    private static final int MAX_QUEUE_SIZE = 10;

    /**
     * With one item, remove decides between taking the item out and lowering its score in place.
     * With two or more, the top scorer is always removed, whatever remove says. Ties go to the
     * earliest item because only a strictly higher score wins: scores 3, 7, 7 pick index 1. An
     * empty queue logs a warning and returns null.
     */
    public final ActivityContent poll(boolean remove) {
        ActivityContent aux = null;
        synchronized (lock) {
            if(items.size() != 0)
            {
                if(items.size() < 2)
                {
                    aux = items.get(0);
                    if(remove)
                        items.remove(0);
                    else
                        aux.penalizeScore();
                } else {
                    int pos = 0;
                    int size = -2147483648;
                    int index = 0;
                    for(ActivityContent ai : items)
                    {
                        if(ai.score > size)
                        {
                            size = ai.score;
                            aux = ai;
                            pos = index;
                        }
                        index++;
                    }

                    items.remove(pos);
                }
            } else AdLogger.warn("Queue empty");
            
        }
        return aux;
    }

    /**
     * With ten items queued, an offer removes index 0 before adding, so the size stays at ten.
     * fetchId then takes the current sequence, which grows by one per offer.
     */
    public final void offer(ActivityContent ad) {
        synchronized (this.lock) {
            int TMP_QUEUE_SIZE = items.size();
            if (TMP_QUEUE_SIZE >= MAX_QUEUE_SIZE) {
                StringBuilder sb = new StringBuilder(41);
                sb.append("Queue is full, current size = ");
                sb.append(TMP_QUEUE_SIZE);
                AdLogger.warn(sb.toString());
                items.remove(0);
            }
            ad.fetchId = sequence++;
            ad.updateScore();
            items.add(ad);
        }
    }

    /**
     * Removes at most one item and never content itself, since items are compared by identity. The
     * handle is read again for each item. When it is disabled, plain signatures are compared. When
     * it is enabled but not ready, vertical viewable signatures are compared. When it is enabled
     * and ready, nothing matches.
     */
    public final boolean removeDuplicate(ActivityContent content) {
        synchronized(this.lock) {
            Iterator<ActivityContent> iterator = items.iterator();
            while(iterator.hasNext()) {
                ActivityContent next = iterator.next();
                if(!ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().isEnabled()) {
                    if(content!= next && next.signature.equals(content.signature)){
                        iterator.remove();
                        return true;
                    }
                } else if(!ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().isReady()
                        && content != next
                        && next.viewableSignatureForVertical.equals(content.viewableSignatureForVertical)) {
                    iterator.remove();
                    return true;
                }
            }

            return false;
        }
    }

  public final boolean contains(ActivityContent content) {
    synchronized (this.lock) {
      int found = items.contains(content) ? 1 : 0;
      return found != 0;
    }
  }
}
