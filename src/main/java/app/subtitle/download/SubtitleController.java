/*
 * Drives the subtitle dialog's requests to an XML-RPC subtitle service and handles the callbacks
 * they produce. runTask starts one of four steps by number: 0 fetches languages, 1 logs in, 2
 * searches and 3 downloads. Each callback re-enters this object: a received token leads straight
 * into a search, found subtitles fill the dialog's list, and extracted languages fill the spinner.
 * A downloaded subtitle is unpacked and written to app storage. taskType, loginToken and
 * selectedSubtitle carry state between steps, and selectedSubtitle must be set, as the row click
 * does, before task 3 runs.
 */
package app.subtitle.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks.DownloadSubtitleCallback;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks.LoginCallback;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks.SearchSubtitleCallback;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Callbacks.SubtitleLanguagesCallback;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Array;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Data;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.LoginProfile;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Member;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodCall;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.MethodResponse;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Param;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Params;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Struct;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.Network.Value;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.DownloadedSubtitle;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.Subtitle;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.SubtitleLanguage;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Network.NetworkApiManager;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Network.OpenSubtitleService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;

import retrofit2.Call;

import app.subtitle.ui.CancelDownloadListener;
import app.subtitle.ui.SubtitleDialogPresenter;
import helper.ParcelHelper;
import app.model.MovieInfo;
import store.SubtitleStore;

public class SubtitleController implements SearchSubtitleCallback.OnSearchSubtitle, LoginCallback.OnLogin,
	DownloadSubtitleCallback.OnDownload, InternetCheck.InternetCheckListener,
	SubtitleLanguagesCallback.OnLanguagesExtract {
	public final SubtitleDialogPresenter dialog;
	public final MovieInfo info;
	public final Context context;
	public final InternetCheck networkCheck;
	/**
	 * Set only by onTokenReceived. Search and download send it as their first parameter, and a
	 * null or empty value makes searchSubtitles stop with an error.
	 */
	public String loginToken;
	public Subtitle selectedSubtitle;
	public String languageCode;
	public String subtitlePath;
	/**
	 * Holds the pending download call; only task 3 assigns it.
	 */
	public Call<MethodResponse> requester;
	/**
	 * Becomes true once a subtitle file has been written; nothing in this class sets it back.
	 */
	public boolean downloadDone = false;
	/**
	 * Number of the step last started or found missing: 0 languages, 1 login, 2 search, 3
	 * download, matching the cases in runTask.
	 */
	public int taskType = 0;

	public SubtitleController(View view, SubtitleDialogPresenter dialog, MovieInfo info, String languageCode) {
		this.dialog = dialog;
		this.info = info;
		this.languageCode = languageCode;
		this.context = view.getContext();
		// Passing this controller as the listener is what lets runTask cast
		// networkCheck.onInternetChecked back to SubtitleController.
		networkCheck = new InternetCheck(view, this, view.getContext());
	}

	@Override
	public void onTokenReceived(String token) {
		Log.i(toString(), "Log in with success");
		loginToken = token;
		searchSubtitles();
	}

	public final void searchSubtitles() {
		Log.i(toString(), "Try to send request for searching subtitles");
		// With no token the search cannot be sent, so taskType is set to 1 to record login as the
		// missing step, and onError clears the progress.
		if (loginToken == null || loginToken.isEmpty()) {
			Log.e(toString(), "No access token");
			taskType = 1;
			onError();
			return;
		}
		Log.i(toString(), "Start searching subtitles");
		taskType = 2;
		String selectedLanguage = dialog.views.getSelectedLanguage();
		String movieHash = info.movieHash;
		double movieSize = info.movieSize;
		OpenSubtitleService service = NetworkApiManager.getService();
		Param tokenParam = new Param(new Value(loginToken));
		ArrayList<Member> members = new ArrayList<>(3);
		members.add(new Member("sublanguageid", new Value(selectedLanguage)));
		members.add(new Member("moviehash", new Value(movieHash)));
		members.add(new Member("moviebytesize", new Value(movieSize)));
		Value searchValue = new Value(new Struct(members));
		ArrayList<Value> searchValues = new ArrayList<>(1);
		searchValues.add(searchValue);
		// The criteria struct goes inside an array after the token; XML-RPC parameters are
		// positional, so this order matters.
		Param searchParam = new Param(new Value(new Array(new Data(searchValues))));
		ArrayList<Param> params = new ArrayList<>(2);
		params.add(tokenParam);
		params.add(searchParam);
		// the search request is sent as a serialized XML-RPC body
		RequestBody body = null;
		try {
			MediaType type = MediaType.parse("text/plain");
			MethodCall call = new MethodCall("SearchSubtitles", new Params(params));
			Serializer serializer = new Persister(new AnnotationStrategy());
			StringWriter writer = new StringWriter();
			serializer.write(call, writer);
			// The other requests in runTask pass the MethodCall object itself to sendRequest; only
			// the search is turned into a body here, with AnnotationStrategy so the model classes'
			// converter annotations apply.
			body = RequestBody.create(type, writer.getBuffer().toString());
		} catch (Exception e) {
			Log.e("MethodGenerator", e.getMessage());
		}
		service.sendRequest(body).enqueue(new SearchSubtitleCallback(this));
	}

	/**
	 * Records task as taskType and starts that step; a number outside 0 to 3 only changes
	 * taskType. Each network step answers through a callback object bound to this controller.
	 */
	public void runTask(int task) {
		Log.i(toString(), "Execute task number: " + task);
		taskType = task;
		// the listener held by the check is this controller
		SubtitleController controller = (SubtitleController) networkCheck.onInternetChecked;
		switch (controller.taskType) {
			case 1: {
				controller.dialog.showProgress();
				Log.i(controller.toString(), "Send request for login");
				controller.taskType = 1;
				// Login sends four positional values in this order: name, password, UI language
				// from the device locale, and client name.
				LoginProfile profileModel = new LoginProfile(Locale.getDefault().getLanguage());
				OpenSubtitleService service = NetworkApiManager.getService();
				ArrayList<Param> params = new ArrayList<>(4);
				params.add(new Param(new Value(profileModel.getName())));
				params.add(new Param(new Value(profileModel.getPassword())));
				params.add(new Param(new Value(profileModel.getUiLanguage())));
				params.add(new Param(new Value(profileModel.getClientName())));
				service.sendRequest(new MethodCall("LogIn", new Params(params))).enqueue(new LoginCallback(controller));
				break;
			}
			case 2:
				controller.dialog.showProgress();
				controller.searchSubtitles();
				break;
			case 0: {
				controller.dialog.showProgress();
				Log.i(controller.toString(), "Send request for extracting languages");
				controller.taskType = 0;
				OpenSubtitleService service = NetworkApiManager.getService();
				String language = Locale.getDefault().getLanguage();
				ArrayList<Param> params = new ArrayList<>();
				params.add(new Param(new Value(language)));
				service.sendRequest(new MethodCall("GetSubLanguages", new Params(params)))
						.enqueue(new SubtitleLanguagesCallback(controller));
				break;
			}
			case 3: {
				SubtitleDialogPresenter presenter = controller.dialog;
				// The download shows its own ProgressDialog with a Cancel button instead of
				// calling showProgress, and keeps it in presenter.progressDialog.
				presenter.progressDialog = new ProgressDialog(presenter.context);
				presenter.progressDialog.setTitle("Download subtitle");
				presenter.progressDialog.setMessage("Downloading...");
				presenter.progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new CancelDownloadListener(presenter));
				presenter.progressDialog.show();
				Log.i(controller.toString(), "Start downloading subtitle");
				controller.taskType = 3;
				DownloadSubtitleCallback onDownloadedCallback = new DownloadSubtitleCallback(controller);
				ArrayList<Integer> subtitleIdList = new ArrayList<>();
				// The dialog is already showing when this runs. A null selectedSubtitle throws
				// here, and Integer.valueOf throws NumberFormatException unless languageId is a
				// decimal integer. The id list always holds exactly this one entry.
				subtitleIdList.add(Integer.valueOf(controller.selectedSubtitle.languageId));
				OpenSubtitleService service = NetworkApiManager.getService();
				String token = controller.loginToken;
				ArrayList<Value> idValues = new ArrayList<>(subtitleIdList.size());
				for (Integer id : subtitleIdList) {
					idValues.add(new Value(id.intValue()));
				}
				Param tokenParam = new Param(new Value(token));
				Param idsParam = new Param(new Value(new Array(new Data(idValues))));
				ArrayList<Param> params = new ArrayList<>(2);
				params.add(tokenParam);
				params.add(idsParam);
				controller.requester = service.sendRequest(new MethodCall("DownloadSubtitles", new Params(params)));
				controller.requester.enqueue(onDownloadedCallback);
				break;
			}
		}
	}

	@Override
	public void onError() {
		Log.e(toString(), "Error in api call");
		dialog.dismissProgress();
    dialog.views.updateEmptyState();
	}

	@Override
	public void onSubtitlesFound(List<Subtitle> subtitles) {
		Log.i(toString(), "Show found subtitles");
		// The list is sorted in place and then shared by the match task, the adapter and
		// dialog.subtitles, so saved entries the task marks in the background show up in the same
		// list the adapter draws.
		Collections.sort(subtitles);
		new SubtitleMatchTask(dialog, subtitles, info.movieHash).execute();
		dialog.views.subtitleList.setAdapter(new SubtitleAdapter(subtitles, dialog));
		dialog.views.updateEmptyState();
		dialog.subtitles = subtitles;
		// Index 0 is the comma-joined entry that onLanguagesExtracted inserts ahead of the sorted
		// languages.
		dialog.views.languageSpinner.setSelection(0);
	}

	@Override
	public void onLanguagesExtracted(List<SubtitleLanguage> languages) {
		Collections.sort(languages);
		// the first entry stands for all languages together
		StringBuilder allLanguages = new StringBuilder();
		// A comma goes before every code but the first; for sorted codes eng, fre, ger this builds
		// eng,fre,ger.
		for (int i = 0; i < languages.size(); i++) {
			if (i != 0) {
				allLanguages.append(",");
			}
			allLanguages.append(languages.get(i).languageCode);
		}
		// Inserted after the sort, so it stays at index 0 however it would compare.
		languages.add(0, new SubtitleLanguage(allLanguages.toString(), dialog.context));
		ArrayAdapter<SubtitleLanguage> adapter = new ArrayAdapter<>(dialog.context, android.R.layout.simple_spinner_item, languages);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dialog.views.languageSpinner.setAdapter(adapter);
	}

	@Override
	public void onSubtitleDownloaded(DownloadedSubtitle subtitle) {
		subtitlePath = selectedSubtitle.downloadLink;
		if (!selectedSubtitle.selected) {
			subtitlePath=ParcelHelper.resolvePath(context, subtitlePath);
		}
		subtitlePath = subtitlePath + "[" + languageCode + "].srt";
		try {
			// the subtitle arrives base64 encoded and gzipped
			byte[] buffer = Base64.decode(subtitle.subtitlePath, 0);
			ByteArrayInputStream in = new ByteArrayInputStream(buffer);
			GZIPInputStream gin = new GZIPInputStream(in, 32);
			// Starts at the compressed length and grows as the unpacked bytes are copied 32 at a
			// time.
			ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
			byte[] bs = new byte[32];
			int i;
			while ((i = gin.read(bs)) != -1)
				out.write(bs, 0, i);
			gin.close();
			in.close();
			String name = ParcelHelper.resolvePath(context,subtitlePath);
			byte[] data = out.toByteArray();
			// Writes into the app's private files directory, so the resolved name must be a bare
			// file name; MODE_PRIVATE replaces any existing file with that name.
			FileOutputStream outputStream = (context.openFileOutput(
			name, Context.MODE_PRIVATE));
			outputStream.write(data);
			outputStream.close();
			// On the first download, the stored link is replaced by the resolved name without the
			// language suffix and the entry is persisted, so re-downloads write the same file.
			if (!selectedSubtitle.selected) {
				selectedSubtitle.selected = true;
				selectedSubtitle.downloadLink = ParcelHelper.resolvePath(context, selectedSubtitle.downloadLink);
				// Repaints the list so this row switches to the downloaded colors.
				dialog.views.subtitleList.getAdapter().notifyDataSetChanged();
				new SubtitleStore().saveSubtitle(selectedSubtitle, info.movieHash);
			}
			downloadDone = true;
			Toast.makeText(context, R.string.text_subtitle_downloaded_success, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(context, R.string.text_error_saving_subtitle, Toast.LENGTH_SHORT).show();
			if (e.getMessage() != null) {
				Log.e(toString(), e.getMessage());
			} else {
				Log.e(toString(), "Exception at saving subtitle, and null error");
			}
		} finally {
			// Runs after success and after an IOException alike, so the progress is cleared in
			// both cases.
			dialog.dismissProgress();
		}
	}
}
