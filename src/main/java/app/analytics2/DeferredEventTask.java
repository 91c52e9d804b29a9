/*
 * A Runnable that holds one event's tag, name, payload and time. When run, it passes them
 * unchanged to the owning ConfigSource's dispatchEvent, so the dispatch can happen later on
 * another thread or queue.
 */
package app.analytics2;

public final class DeferredEventTask implements Runnable {
	// 父類
	public final ConfigSource owner;
	// 事件標籤
	public final String eventTag;
	// 事件名稱/類別
    public final String eventName;
    // 事件酬載 物件資料
    public final Object eventPayload;
    // 發生時間
    public final long eventTime;

    // 建構子
    public DeferredEventTask(ConfigSource owner, String eventTag, String eventName,
            Object eventPayload, long eventTime) {
        this.owner = owner;
        this.eventTag = eventTag;
        this.eventName = eventName;
        this.eventPayload = eventPayload;
        this.eventTime = eventTime;
    }
    // 執行緒
    @Override
    public final void run() {
    	// 事件標籤 事件名稱 事件酬載 事件發生時間
        owner.dispatchEvent(eventTag, eventName, eventPayload, eventTime);
    }
}
