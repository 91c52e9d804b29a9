/*
 * Runs the upload subsystem's startup on whatever thread executes it. It starts the component
 * scheduler, then builds each upload helper, calls its initialize, and only then stores it on the
 * shared UploadController. Afterwards it compares the expected and initialized component counts,
 * marks the controller initialized, ensures the database schema, records a first timestamp if none
 * exists, and finally schedules an upload.
 */
package app.analytics2;

public final class ComponentInitTask implements Runnable {
	public final UploadController uploadController;
	public final AppContextHolder configValue;

	public ComponentInitTask(UploadController uploadController, AppContextHolder configValue) {
		this.uploadController = uploadController;
		this.configValue = configValue;
	}

	@Override
	public final void run() {
		uploadController.component.getScheduler().start();
		// The controller field is assigned only after initialize returns, so if initialize throws,
		// run stops and the field keeps its previous value; the same holds for the four helpers
		// below.
		ByteSender byteSender = new ByteSender(uploadController);
		byteSender.initialize();
		uploadController.byteSender = byteSender;
		// Points the component's config holder at the controller's config cache before the
		// remaining helpers are built.
		uploadController.component.configHolder.owner = uploadController.configCache;
		AdvertisingIdProvider advertisingIdProvider = new AdvertisingIdProvider(uploadController);
		advertisingIdProvider.initialize();
		uploadController.advertisingIdProvider = advertisingIdProvider;
		ProgressReporter progressReporter = new ProgressReporter(uploadController);
		progressReporter.initialize();
		uploadController.configStore = progressReporter;
		NonBreakableTask nonBreakableTask = new NonBreakableTask(uploadController);
		nonBreakableTask.initialize();
		uploadController.resultHandler = nonBreakableTask;
		AppContext appContext = new AppContext(uploadController);
		appContext.initialize();
		uploadController.uploadService = appContext;
		// NetworkWorker is stored without an initialize call, unlike the helpers above.
		uploadController.networkReceiver = new NetworkWorker(uploadController);
		if (uploadController.expectedComponents != uploadController.initializedComponents) {// 若並非所有元件皆已初始化 則記錄錯誤
			uploadController.component.getLogger().errorLogger
					.error("Not all upload components initialized", 
							uploadController.expectedComponents, uploadController.initializedComponents);
		}
		// 紀錄已完成 載入
		uploadController.initialized = true;

		uploadController.component.getScheduler().start();
		// The schema is ensured after the initialized flag is set and before any upload is
		// scheduled.
		uploadController.getDatabaseHelper().ensureSchema();
		// 尚未記錄時 寫入目前時間
		if (uploadController.component.getStorageInfo().versionHolder.get() == 0) {
			
			// A stored value of 0 counts as unset, and only then is the clock's current time
			// written, so a time recorded on an earlier run is kept.
			uploadController.component.getStorageInfo().versionHolder
					.set(uploadController.component.clockContext.now());
		}
		// 啟動傳輸
		uploadController.scheduleUpload();
	}
}
