/*
 * Groups the videos in the device media store by parent folder and lets the user check videos in
 * one folder and move them into a directory picked in a file-browser dialog, after which the
 * screen closes. A cursor loader with id 1 queries the store in the saved sort order, and
 * onLoadFinished rebuilds the folders list and its backup allFolders. Two RecyclerView adapters
 * render them: the folder list first, then, after a tap, the videos of the folder at
 * currentFolderIndex. A null entry in either list marks the native ad slot at index
 * MainApplication.initialValue, so every adapter and span lookup treats null as an ad row. The two
 * adapters share one selection mode through the activity's selectionMode flag. The per-item menus
 * scan the paths they change and restart the loader one second later, so the lists rebuild from
 * the store.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.FileBrowserDialog;
import app.dialog2.RenameDialog2;

import app.ui.AdManager;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.ui.TimeUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.model.FolderItem;
import app.model.MediaItem;

import app.util.MiscUtils;

/**
 * Acts as its own loader callback and handles only loader id 1. The two adapters are inner classes
 * that read and write the fields below directly, with no copies, so any change to folders or
 * currentFolderIndex is seen by the next bind.
 */
public class HideVideoActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks
{
	/**
	 * Holds the folder rows. It and videoRecyclerView are switched so that only one of the two is
	 * visible at a time.
	 */
	public RecyclerView mainRecyclerView;
	public RecyclerView videoRecyclerView;
	public FolderListAdapter folderAdapter;
	/**
	 * Stays null until a folder is first opened. Code that touches it either checks for null or
	 * catches the resulting exception.
	 */
	public VideoListAdapter videoAdapter;
	/**
	 * Rows the folder adapter renders, with a null entry as the ad slot. It is replaced on every
	 * load and refilled from allFolders when the video list is closed.
	 */
	public ArrayList<FolderItem> folders = new ArrayList();
	public ArrayList<String> scannedFiles;
	public ImageView fabHide;
	/**
	 * Built alongside folders from the same FolderItem objects and with its own ad slot. It is
	 * used to restore folders when going back from the video list.
	 */
	public ArrayList<FolderItem> allFolders = new ArrayList();
	/**
	 * Copy of the open folder's item list, holding the same MediaItem objects. It is refilled when
	 * a folder is opened and when a reload finds the open folder again.
	 */
	public ArrayList<MediaItem> selectedVideos = new ArrayList();
	/**
	 * Scratch flag for the folder lookup in onLoadFinished; it is reset for every cursor row.
	 */
	public boolean folderFound = false;
	/**
	 * Index into folders of the folder whose videos are shown. It is -1 until one is opened, so
	 * reads through it before then throw and are caught where they occur.
	 */
	public int currentFolderIndex = -1;
	public TextView emptyText;
	/**
	 * Absolute path of the open folder. A reload can reorder folders, so the folder is found again
	 * by this path.
	 */
	public String currentFolder;
	/**
	 * True gives a one-column list and false a two-column grid. It is read once in onCreate and
	 * drives every layout and holder choice.
	 */
	public boolean listLayout = true;
	/**
	 * Shared by both adapters: while true, a tap toggles a check mark instead of opening a folder
	 * or playing a video.
	 */
	public boolean selectionMode = false;

	/**
	 * Turns the cursor for loader 1 into folder groups. Each row's file goes into the FolderItem
	 * whose path equals its parent directory, and a FolderItem is created the first time a
	 * directory is seen, so folders appear in the order their first video has under the chosen
	 * sort. The method then places the ad slot and sets the empty label. If a folder's videos were
	 * being shown, it points currentFolderIndex at that folder again by path. Results for any
	 * other loader id are ignored.
	 */
	@Override
	public void onLoadFinished(Loader loader2, Object obj)
	{
		// The raw LoaderCallbacks interface types the result as Object; loader 1 always delivers
		// the Cursor built in onCreateLoader.
		Cursor cursor2 = ((Cursor) obj);
		if (loader2.getId() == 1)
		{

			// Both lists are replaced rather than cleared. The adapters read the fields, so they
			// see the new lists on the next notify.
			folders = new ArrayList();
			allFolders = new ArrayList();
			folderFound = false;

			// Holds the match found by the lookup below; it is only read when folderFound is true
			// for the current row.
			int folderIndex = 0;
			try
			{
				// On an empty cursor moveToFirst fails, the first getString throws, the inner
				// catch swallows it and moveToNext ends the loop. A null cursor throws here, and
				// the outer catch skips straight to the empty-list handling.
				cursor2.moveToFirst();
				do
				{
					try
					{
						// path and folderpath come from the same data column, and the folder is
						// the file's parent directory. For example, /sdcard/Movies/a.mp4 is
						// grouped under /sdcard/Movies.
						String path = cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
						String folderpath = new File(cursor2.getString(cursor2.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))).getParentFile().getAbsolutePath();
						// A failure reading any column drops the whole row through the catch
						// below. The other rows are still processed.
						long duration = cursor2.getLong(cursor2.getColumnIndex(MediaStore.Video.VideoColumns.DURATION));
						long size = cursor2.getLong(cursor2.getColumnIndex(MediaStore.Video.VideoColumns.SIZE));
						folderFound = false;
						// Linear search by exact path string, so each row costs one pass over the
						// folders found so far.
						for (int i = 0; i < folders.size(); i++)
						{
							try
							{
								if (folders.get(i).path.equals(folderpath))
								{
									folderFound = true;
									folderIndex = i;
									break;
								}
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}

						}
						if (folderFound)
						{
							// A new list is built from the old items plus the new track and then
							// assigned, instead of appending in place.
							ArrayList<MediaItem> temp = new ArrayList<>();
							MediaItem track = new MediaItem();
							track.path = path;
							track.selected = false;
							track.duration = duration;
							try
							{
								temp.addAll(folders.get(folderIndex).items);
								temp.add(track);
								// When the list reaches exactly the slot index after this video is
								// added, a null is appended so the ad row follows the first
								// initialValue videos, and later videos go after it. With a slot
								// index of 3, the third video brings the size to 3, the null lands
								// at index 3, and the fourth video goes to index 4.
								if(temp.size()==MainApplication.initialValue)
								{
									temp.add(null);
								}
								// refresh runs on the FolderItem before its items are replaced.
								// Its videoCount is then copied to the allFolders entry, which
								// during this loop is the same object.
								folders.get(folderIndex).refresh();
								allFolders.get(folderIndex).videoCount = folders.get(folderIndex).videoCount;
								// Both lists hold the same FolderItem at this index, so the second
								// assignment stores the same list again.
								folders.get(folderIndex).items = temp;
								allFolders.get(folderIndex).items = temp;
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
						else
						{
							// First video of a new directory: a FolderItem is created with a
							// one-item list and added to both lists at the same index, which keeps
							// folderIndex valid for allFolders too.
							ArrayList<MediaItem> temp = new ArrayList<>();
							MediaItem track = new MediaItem();
							track.path = path;
							track.selected = false;
							track.duration = duration;
							temp.add(track);
							FolderItem item = new FolderItem();
							item.path = new java.io.File(folderpath).getAbsolutePath();
							item.items = temp;
							item.refresh();
							folders.add(item);
							allFolders.add(item);
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				while (cursor2.moveToNext());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// With no folders the empty label is shown and the adapters report zero rows.
			if (folders.size() == 0)
			{
				emptyText.setVisibility(View.VISIBLE);
			}
			else
			{
				// The native ad slot is a null entry; insert it unless both lists already hold one
				boolean adSlotPresent = false;
				try
				{
					// get throws when either list is shorter than the slot index plus one.
					// adSlotPresent then stays false and insertion is attempted.
					adSlotPresent = folders.get(MainApplication.initialValue) == null && allFolders.get(MainApplication.initialValue) == null;
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				// Any null already at the slot index is dropped and then one is inserted, so each
				// list ends with at most one ad slot there. Insertion needs size to be at least
				// the slot index, and add at an index equal to size appends. With a slot index of
				// 2, a list of two folders becomes folder, folder, ad.
				if (!adSlotPresent)
				{
					try
					{
						if (folders.get(MainApplication.initialValue) == null)
						{
							try
							{
								folders.remove(MainApplication.initialValue);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}

						// The two lists are checked separately. If the get for folders throws,
						// neither removal runs.
						if (allFolders.get(MainApplication.initialValue) == null)
						{
							try
							{
								allFolders.remove(MainApplication.initialValue);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

					try
					{
						// A list shorter than the slot index gets no ad row at all.
						if (folders.size() >= MainApplication.initialValue)
						{
							try
							{
								folders.add(MainApplication.initialValue, null);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

					try
					{
						if (allFolders.size() >= MainApplication.initialValue)
						{
							try
							{
								allFolders.add(MainApplication.initialValue, null);
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

				}
				emptyText.setVisibility(View.GONE);
			}

			System.out.println(" Refresh Data ==>>>  call loader ");

			// The folder adapter is always notified. The video adapter is notified only when it
			// exists, meaning a folder was opened earlier in this activity.
			folderAdapter.notifyDataSetChanged();
			if (videoAdapter != null)
			{
				for (int i = 0; i < folders.size(); i++)
				{
					try
					{
						// The match is case-insensitive against the saved absolute path, and a
						// null ad slot throws here and is skipped. If no folder matches,
						// currentFolderIndex keeps its old value and the video adapter is not
						// notified.
						if (folders.get(i).path.equalsIgnoreCase(currentFolder))
						{
							currentFolderIndex = i;
							selectedVideos = new ArrayList();
							for (int j = 0; j < folders.get(currentFolderIndex).items.size(); j++)
							{
								selectedVideos.add(folders.get(currentFolderIndex).items.get(j));
							}
							videoAdapter.notifyDataSetChanged();
							// The return stops at the first matching folder.
							return;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			}


		}

	}

	/**
	 * No cursor or list built from it is kept by the loader, so there is nothing to drop when the
	 * loader resets.
	 */
	@Override
	public void onLoaderReset(Loader loader2)
	{

	}

	/**
	 * Back goes up one level at a time: selection mode ends first, then the video list closes back
	 * to the folder list, and only then does the press leave the activity.
	 */
	@Override
	public void onBackPressed()
	{
		if (selectionMode)
		{
			selectionMode = false;
			clearSelection();
		}
		else if (videoRecyclerView.getVisibility() == View.VISIBLE)
		{
			// folders becomes a fresh copy of allFolders rather than the same list, so the shown
			// list and the backup stay separate objects.
			folders = new ArrayList();
			try
			{
				folders.addAll(allFolders);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				folderAdapter.notifyDataSetChanged();
				videoRecyclerView.setVisibility(View.GONE);
				mainRecyclerView.setVisibility(View.VISIBLE);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			// Passes the press to the activity's back dispatcher for its default handling.
			getOnBackPressedDispatcher().onBackPressed();
		}
	}

	/**
	 * Sets up the views, the move button and the layout managers. It then starts a media scan
	 * whose completion restarts the loader, and starts the first load at once with initLoader, so
	 * rows appear before the scan ends.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_hide_photo);

		mainRecyclerView = findViewById(R.id.recycleview);
		videoRecyclerView = findViewById(R.id.recycleview_video);

		emptyText = findViewById(R.id.tv_empty_data);

		TextView textView = findViewById(R.id.txt_title);

		textView.setText("Hide Videos");
		// Read only here, so a later change to the view-type setting applies the next time the
		// activity is created.
		listLayout = MainApplication.getViewType(this);

		fabHide = findViewById(R.id.fab_hide_photo);

		// The hide button moves the checked videos of the open folder into a directory the user
		// picks and then finishes the activity.
		fabHide.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				final ArrayList<String> paths = new ArrayList<String>();
				try
				{
					// Before a folder is opened currentFolderIndex is -1, so this get throws,
					// paths stays empty and the toast below fires. The null ad entry throws on
					// .selected and is skipped.
					for (int p = 0; p < folders.get(currentFolderIndex).items.size(); p++)
					{
						try
						{
							if (folders.get(currentFolderIndex).items.get(p).selected)
							{
								try
								{
									paths.add(folders.get(currentFolderIndex).items.get(p).path);
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				if (paths.size() == 0)
				{
					Toast.makeText(getApplicationContext(), "video selection is empty!", Toast.LENGTH_SHORT).show();
					return;
				}
				FileBrowserDialog dialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener()
				{
					@Override
					public void onConfirm(Dialog dialog, String name, int count)
					{
						// The name returned by FileBrowserDialog is used as a target directory path.
						// Files are moved into it only if it is an existing directory; otherwise
						// nothing is moved.
						final File folder = new File(name);
						boolean moveFailed = false;
						// Each file is moved with renameTo, which only works within one
						// filesystem. A failed move is recorded and the loop continues with the
						// remaining files.
						for (int i = 0; i < paths.size(); i++)
						{
							File file = new File(paths.get(i));
							if (folder.isDirectory())
							{
								if (!file.renameTo(new File(folder, file.getName())))
								{
									moveFailed = true;
									continue;
								}
								// file still refers to the old location after renameTo, so this
								// scan runs on the path the video left, with an image MIME type.
								MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener()
								{
									@Override
									public void onScanCompleted(String path, Uri uri)
									{
									}
								});
							}

						}

						// The dialog closes in every case. The activity finishes unless at least
						// one attempted move failed, in which case it stays open and shows a
						// toast.
						dialog.dismiss();
						if (moveFailed)
						{
							Toast.makeText(getApplicationContext(), "some videos could not be moved!", Toast.LENGTH_SHORT).show();
							return;
						}
						finish();
					}
				});
				Bundle args = new Bundle();
				// The "type" argument is read by FileBrowserDialog; its meaning is defined there.
				args.putInt("type", 1);
				dialog.setArguments(args);
				// Not cancelable, so the back key and taps outside the dialog do not close it.
				dialog.setCancelable(false);
				dialog.show(getSupportFragmentManager(), "");

			}
		});
		folderAdapter = new FolderListAdapter();
		mainRecyclerView.setHasFixedSize(true);

		// In list mode both lists use one column and ad rows take one row like any other. In grid
		// mode each list gets a two-column manager whose lookup gives a null ad entry the full
		// width.
		if (listLayout)
		{
			mainRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
			videoRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
		}
		else
		{
			GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
			gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
			{
				@Override
				public int getSpanSize(int position)
				{

					try
					{
						// position indexes folders directly, matching the folder adapter's rows.
						// An out-of-range position throws, is logged and counts as one span.
						if (folders.get(position) == null)
						{
							return 2;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					return 1;
				}
			});
			mainRecyclerView.setLayoutManager(gridLayoutManager);

			GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getApplicationContext(), 2);
			gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
			{
				@Override
				public int getSpanSize(int position)
				{

					try
					{
						// Reads the open folder's items. Before any folder is opened
						// currentFolderIndex is -1, so the get throws and every row spans one
						// column.
						if (folders.get(currentFolderIndex).items.get(position) == null)
						{
							return 2;
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					return 1;
				}
			});
			videoRecyclerView.setLayoutManager(gridLayoutManager2);
		}

		mainRecyclerView.setAdapter(folderAdapter);

		videoRecyclerView.setHasFixedSize(true);
		// The scan's completion posts the loader restart and clearSelection through runOnUiThread,
		// so the loader and view calls run on the main thread.
		new MediaScanner(getApplicationContext(), new ScanListener()
		{
			@Override
			public void onAllFilesScanned(String[] paths)
			{
				System.out.println("====>>>> MediaScan ===>>> Complate");

				// scannedFiles is reset to an empty list after each completed scan. selectionMode
				// is turned off here, before the check marks are cleared on the UI thread.
				scannedFiles = new ArrayList();
				selectionMode = false;
				HideVideoActivity.this.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{

						// restartLoader discards the earlier load and queries again, so files
						// added by the scan appear.
						LoaderManager.getInstance(HideVideoActivity.this).restartLoader(1, null, HideVideoActivity.this);
						clearSelection();
					}
				});
			}

			@Override
			public void onFileScanned(String path, Uri uri)
			{
				System.out.println("====>>>> MediaScan ===>>> " + path);
			}
		});
		// initLoader reuses an existing loader with id 1 if one is still held by the
		// LoaderManager; otherwise it creates one through onCreateLoader.
		LoaderManager.getInstance(this).initLoader(1, null, this);

		// The on-screen back arrow follows the same staged back logic as the system back key.
		findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	}

	/**
	 * Copies inputPath/inputFile into outputPath under the same name, creating outputPath if
	 * missing. The copy is streamed in 1024-byte chunks; a copy into the folder the file already
	 * lies in does nothing. Errors are only logged; the caller gets no signal of failure.
	 */
	public void copyFile(String inputPath, String inputFile, String outputPath)
	{
		InputStream in = null;
		OutputStream out = null;
		try
		{
			// The result of mkdirs is not checked. If it fails, the FileOutputStream below fails
			// and the error is only logged.
			File dir = new File(outputPath);
			if (!dir.exists())
			{
				dir.mkdirs();
			}
			// Canonical paths resolve ".", ".." and symbolic links, so /a/./b/x.mp4 and /a/b/x.mp4
			// compare equal. The copy is then skipped instead of opening the source for writing,
			// which would truncate it.
			if (new File(inputPath, inputFile).getCanonicalPath().equals(new File(outputPath, inputFile).getCanonicalPath()))
			{
				return;
			}
			in = new FileInputStream(inputPath + "/" + inputFile);
			out = new FileOutputStream(outputPath + "/" + inputFile);

			byte[] buffer = new byte[1024];
			int read;
			// read returns -1 at end of stream, and only the bytes actually read are written, so
			// the last partial chunk is not padded. A 2500-byte file is written as 1024, 1024 and
			// 452 bytes.
			while ((read = in.read(buffer)) != -1)
			{
				out.write(buffer, 0, read);
			}
			// The streams are closed here on success and again in finally. Closing a file stream
			// that is already closed has no effect.
			in.close();
			out.flush();
			out.close();
		}
		catch (FileNotFoundException fnfe1)
		{
			Log.e("tag", fnfe1.getMessage());
		}
		catch (Exception e)
		{
			Log.e("tag", e.getMessage());
		}
		finally
		{
			try
			{
				if (in != null)
				{
					in.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			try
			{
				if (out != null)
				{
					out.close();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Clears the selection in both adapters, and each adapter's clear also sets selectionMode to
	 * false. videoAdapter is null until a folder is opened; its call then throws and is caught,
	 * while the folder adapter's clear still takes effect.
	 */
	public void clearSelection()
	{
		try
		{
			folderAdapter.clearSelection();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			videoAdapter.clearSelection();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Adapter over the activity's folders list. It keeps no data of its own, so replacing folders
	 * and notifying is enough to refresh it.
	 */
	public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		public class FolderViewHolder extends RecyclerView.ViewHolder
		{
			public TextView nameText;
			public TextView countText;
			ImageView moreButton;
			ImageView folderThumb;
			ImageView playButton;
			ImageView selectCheck;

			/**
			 * The play overlay and the centre-crop thumbnail exist only in the grid layout; in
			 * list mode playButton stays null.
			 */
			public FolderViewHolder(View view)
			{
				super(view);
				this.nameText = view.findViewById(R.id.tv_foldername);
				this.countText = view.findViewById(R.id.tv_videocount);

				this.moreButton = view.findViewById(R.id.iv_more);
				this.folderThumb = view.findViewById(R.id.iv_folder);
				this.selectCheck = view.findViewById(R.id.iv_select);


				if (!listLayout)
				{
					this.playButton = view.findViewById(R.id.iv_playbutton);
					this.folderThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

					this.playButton.setVisibility(View.VISIBLE);
				}
			}
		}

		/**
		 * Holder for the ad row. The ad view is filled in onBindViewHolder each time the row is
		 * bound.
		 */
		public class FolderNativeAdHolder extends RecyclerView.ViewHolder
		{
			public NativeAdLayout adContainer;

			public FolderNativeAdHolder(View itemView)
			{
				super(itemView);

				adContainer = itemView.findViewById(R.id.nativeAdLayout);

			}
		}

		FolderListAdapter()
		{
		}

		@Override
		public int getItemCount()
		{
			return folders.size();
		}

		/**
		 * A null entry marks the ad slot (type 1); every other entry is a folder (type 0).
		 */
		@Override
		public int getItemViewType(int position)
		{
			if (folders.get(position) == null)
			{
				return 1; // Native Ads
			}
			else
			{
				return 0; // Folders
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
		{
			// Folder rows use the list or grid layout according to listLayout, while the ad row
			// uses the same layout in both modes.
			if (viewType == 1)
			{
				return new FolderNativeAdHolder(MiscUtils.inflate2(viewGroup, R.layout.fb_native_place, viewGroup, false));
			}
			else
			{
				if (listLayout)
				{
					return new FolderViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_video_folderlist, viewGroup, false));
				}
				else
				{
					return new FolderViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_video_folder_grid, viewGroup, false));
				}
			}
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
		{
			if (getItemViewType(position) == 1)
			{
				final FolderNativeAdHolder nativeAdHolder = (FolderNativeAdHolder) viewHolder;

				// The ad is requested on every bind of the ad row, including the rebinds that
				// notifyDataSetChanged causes.
				AdManager.loadNativeAd(HideVideoActivity.this,nativeAdHolder.adContainer,getResources().getString(R.string.fb_native_hidevideos));
				System.out.println(" FB Ads ==== >>>> fb_native_hidevideos");


			}
			else
			{
				final FolderViewHolder folderViewHolder = (FolderViewHolder) viewHolder;
				folderViewHolder.nameText.setText(new File(folders.get(position).path).getName());
				// A list that reached the slot index holds one null ad entry, so one is subtracted
				// from its size; smaller lists use the stored videoCount. With a slot index of 4,
				// a folder of 6 videos holds 7 entries and shows "6 Videos".
				if (folders.get(position).items.size() >= MainApplication.initialValue)
				{
					folderViewHolder.countText.setText(new StringBuilder().append(folders.get(position).items.size() - 1).append(" Videos").toString());
				}
				else
				{
					folderViewHolder.countText.setText(new StringBuilder().append(folders.get(position).videoCount).append(" Videos").toString());

				}

				if (listLayout)
				{
					folderViewHolder.folderThumb.setImageResource(R.drawable.ic_folder_box);
				}
				else
				{
					// Grid rows use the folder's first entry as the thumbnail, which Glide loads
					// from the file path.
					Glide.with(HideVideoActivity.this).load(folders.get(position).items.get(0).path).into(folderViewHolder.folderThumb);
				}

				// In selection mode the overflow button is hidden and the check mark shows the
				// folder's selected flag.
				if (selectionMode)
				{
					folderViewHolder.moreButton.setVisibility(View.GONE);

					if (folders.get(position).selected)
					{
						folderViewHolder.selectCheck.setImageResource(R.drawable.ic_selected);
					}
					else
					{
						folderViewHolder.selectCheck.setImageResource(R.drawable.ic_unselected);
					}

					folderViewHolder.selectCheck.setVisibility(View.VISIBLE);
				}
				else
				{
					folderViewHolder.selectCheck.setVisibility(View.GONE);
					folderViewHolder.moreButton.setVisibility(View.VISIBLE);
				}

				// position is captured when the row is bound. notifyDataSetChanged rebinds the
				// rows, so their listeners get fresh positions after the list changes.
				folderViewHolder.itemView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						if (!selectionMode)
						{
							// Opening a folder hides the folder list, saves its index and absolute
							// path, and attaches a new VideoListAdapter, which reads
							// folders.get(currentFolderIndex) for all its rows.
							mainRecyclerView.setVisibility(View.GONE);
							currentFolderIndex = position;

							selectedVideos = new ArrayList();
							for (int v = 0; v < folders.get(currentFolderIndex).items.size(); v++)
							{
								selectedVideos.add(folders.get(currentFolderIndex).items.get(v));
							}
							currentFolder = new File(folders.get(position).path).getAbsolutePath();
							videoAdapter = new VideoListAdapter();
							videoRecyclerView.setAdapter(videoAdapter);
							videoRecyclerView.setVisibility(View.VISIBLE);
						}
						else
						{
							// Toggles this folder, then counts the item entries of every selected
							// folder, ad entries included. A count of zero means nothing is
							// selected, and selection mode ends.
							boolean isSelected = folders.get(position).selected;
							folders.get(position).selected = !isSelected;

							int selectedCount = 0;
							for (int p = 0; p < getActivity().folders.size(); p++)
							{
								if (getActivity().folders.get(p) != null)
								{
									if (getActivity().folders.get(p).selected)
									{
										for (int j = 0; j < getActivity().folders.get(p).items.size(); j++)
										{
											selectedCount++;
										}
									}
								}
							}

							if (selectedCount == 0)
							{
								HideVideoActivity.this.clearSelection();
							}

							notifyDataSetChanged();
						}

					}
				});

				// A long press turns selection mode on and rebinds so the check marks appear.
				// performClick then runs the click listener above in selection mode, which selects
				// the pressed folder. Returning true marks the long press as consumed.
				folderViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
				{
					@Override
					public boolean onLongClick(View view)
					{
						HideVideoActivity activity = getActivity();
						if (!activity.selectionMode)
						{
							activity.selectionMode = true;
							notifyDataSetChanged();
						}

						view.performClick();
						return true;
					}
				});

				// The overflow menu acts on the whole folder: info, rename, delete and share.
				folderViewHolder.moreButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View view)
					{
						final PopupMenu popup = new PopupMenu(HideVideoActivity.this, folderViewHolder.moreButton);
						try
						{
							// Finds PopupMenu's private mPopup helper by reflection and calls
							// setForceShowIcon(true) on it so that menu icons are drawn. If the
							// field or method is missing, the Throwable is logged and the menu
							// shows without icons.
							Field[] fields = popup.getClass().getDeclaredFields();

							for (Field field : fields)
							{
								if ("mPopup".equals(field.getName()))
								{
									field.setAccessible(true);

									Object menuPopupHelper = field.get(popup);
									Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());

									Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);

									setForceIcons.invoke(menuPopupHelper, true);
									break;
								}
							}
						}
						catch (Throwable th)
						{
							th.printStackTrace();
						}

						popup.getMenuInflater().inflate(R.menu.menu_folder, popup.getMenu());

						try
						{
							popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
							{
								@Override
								public boolean onMenuItemClick(MenuItem item)
								{
									switch (item.getItemId())
									{
										case R.id.menu_info:
										{
											try
											{

												// Collects the paths of all entries. The null ad
												// entry throws on .path and is skipped by the catch.
												ArrayList<String> paths = new ArrayList<>();

												for (int p = 0; p < folders.get(position).items.size(); p++)
												{
													try
													{
														paths.add(folders.get(position).items.get(p).path);
													}
													catch (Exception e)
													{
														e.printStackTrace();
													}
												}

												FileInfoDialog2 fileInfoDialog = new FileInfoDialog2(paths);

												Bundle args = new Bundle();
												args.putInt("id", 1);

												fileInfoDialog.setArguments(args);
												fileInfoDialog.show(getSupportFragmentManager(), "");

												HideVideoActivity.this.clearSelection();

											}
											catch (Exception e)
											{
												e.printStackTrace();
											}
											return true;
										}
										case R.id.menu_rename:
										{
											try
											{
												// Renames by moving the folder's listed videos into
												// a sibling directory with the new name; the old
												// directory itself is neither renamed nor removed.
												// Each moved file is scanned at both locations and
												// posts its own reload, so moving n files posts n
												// reloads.
												final RenameDialog2 fileNameDialog = new RenameDialog2(new RenameDialog2.RenameListener()
												{
													@Override
													public void onRename(View v, Dialog dialog, String name)
													{
														try
														{
															ArrayList<String> folderPath = new ArrayList<>();
															ArrayList<String> folderNewPath = new ArrayList<>();
															File file1 = new File(folders.get(position).path);
															File file2 = new File(file1.getParentFile(), name);

															// mkdirs creates the directory and any missing
															// parents, so mkdir after it has nothing left to
															// create.
															if (!file2.exists())
															{
																file2.mkdirs();
																file2.mkdir();
															}
															for (int p = 0; p < folders.get(position).items.size(); p++)
															{
																// The null ad entry has no file and is skipped.
																if (folders.get(position).items.get(p) == null)
																{
																	continue;
																}
																File file = new File(folders.get(position).items.get(p).path);

																File newFile = new File(file2, file.getName());
																// Only files that renameTo actually moved are
																// recorded, scanned and reloaded. A file whose
																// rename fails stays where it is, with no message.
																if (file.renameTo(newFile))
																{
																	folderPath.add(folders.get(position).items.get(p).path);
																	folderNewPath.add(newFile.getAbsolutePath());

																	MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{newFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
																	{
																		@Override
																		public void onScanCompleted(String path, Uri uri)
																		{
																		}
																	});
																	MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{folders.get(position).items.get(p).path}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
																	{
																		@Override
																		public void onScanCompleted(String path, Uri uri)
																		{
																		}
																	});
																	// The reload runs one second after the scans are
																	// started, so the query can see their updates if
																	// they have finished by then.
																	new Handler().postDelayed(new Runnable()
																	{
																		@Override
																		public void run()
																		{

																			LoaderManager.getInstance(HideVideoActivity.this).restartLoader(1, null, HideVideoActivity.this);
																			folderAdapter.notifyDataSetChanged();

																		}
																	}, 1000);
																}

															}

														}
														catch (Exception e)
														{
															e.printStackTrace();
														}
														// The selection is cleared and the dialog closed
														// whether or not any file was moved.
														HideVideoActivity.this.clearSelection();
														dialog.dismiss();
													}
												});

												Bundle args = new Bundle();
												// The rename dialog starts with the folder's name as
												// returned by TimeUtils.stripExtension.
												args.putString("filename", TimeUtils.stripExtension(new File(folders.get(position).path).getName()));

												fileNameDialog.setArguments(args);
												fileNameDialog.show(getSupportFragmentManager(), "");
											}
											catch (Exception e)
											{
												e.printStackTrace();
											}
											return true;
										}
										case R.id.menu_delete:
										{
											try
											{
												// Deletes each listed file of the folder. returns
												// becomes true if at least one delete succeeded, and
												// only then is a reload scheduled. The directory
												// itself is kept, and the toast appears in every
												// case.
												final DeleteConfirmDialog deleteFolderDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener()
												{
													@Override
													public void confirmDelete(View v, Dialog dialog)
													{
														boolean returns = false;
														try
														{
															for (int p = 0; p < folders.get(position).items.size(); p++)
															{
																try
																{
																	File file = new File(folders.get(position).items.get(p).path);

																	if (file.exists())
																	{
																		if (file.delete())
																		{
																			try
																			{
																				// The deleted path is scanned so the media store
																				// rechecks it before the reload queries again.
																				MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{folders.get(position).items.get(p).path}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
																				{
																					@Override
																					public void onScanCompleted(String path, Uri uri)
																					{
																					}
																				});
																				returns = true;
																			}
																			catch (Exception e)
																			{
																				returns = true;
																				e.printStackTrace();
																			}
																		}
																	}
																}
																catch (Exception e)
																{
																	e.printStackTrace();
																}
															}
														}
														catch (Exception e)
														{
															e.printStackTrace();
														}
														if (returns)
														{
															new Handler().postDelayed(new Runnable()
															{
																@Override
																public void run()
																{

																	LoaderManager.getInstance(HideVideoActivity.this).restartLoader(1, null, HideVideoActivity.this);
																	folderAdapter.notifyDataSetChanged();
																}
															}, 1000);
														}


														Toast.makeText(HideVideoActivity.this, "Delete", Toast.LENGTH_LONG).show();

														HideVideoActivity.this.clearSelection();
														dialog.dismiss();
													}

													@Override
													public void cancelDelete(View v, Dialog dialog)
													{
														dialog.dismiss();
													}
												});
												Bundle args = new Bundle();
												args.putInt("type", 0);
												deleteFolderDialog.setArguments(args);
												deleteFolderDialog.setCancelable(false);
												deleteFolderDialog.show(getSupportFragmentManager(), "");
											}
											catch (Exception e)
											{
												e.printStackTrace();
											}
											return true;
										}
										case R.id.menu_share:
										{
											try
											{
												// Shares all the folder's videos in one intent.
												// Below API level N plain file URIs are used; from N
												// on, content URIs come from the app's FileProvider
												// authority, because file URIs cannot be passed to
												// other apps there.
												final Intent intent = new Intent();
												intent.setAction(Intent.ACTION_SEND_MULTIPLE);
												intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
												intent.setType("video/*");
												ArrayList<Uri> files = new ArrayList();
												for (int p = 0; p < folders.get(position).items.size(); p++)
												{
													try
													{
														File file = new File(folders.get(position).items.get(p).path);

														if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
														{
															files.add(Uri.fromFile(file));
														}
														else
														{
															Uri photoUri = FileProvider.getUriForFile(HideVideoActivity.this, "com.ralmevia.videoplayermy.fileProvider", file);
															files.add(photoUri);
														}

													}
													catch (Exception e)
													{
														e.printStackTrace();
													}
												}


												intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
												startActivity(intent);

												HideVideoActivity.this.clearSelection();

											}
											catch (Exception e)
											{
												e.printStackTrace();
											}
											return true;
										}
									}
									// Unknown menu ids are also reported as handled.
									return true;
								}
							});
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						popup.show();
					}
				});
			}
		}

		/**
		 * Gives the inner listeners the outer activity; it returns the same object as
		 * HideVideoActivity.this.
		 */
		final HideVideoActivity getActivity()
		{
			return HideVideoActivity.this;
		}

		/**
		 * Ends selection mode and clears the flag on every non-null folder, skipping ad slots. The
		 * videos' own flags are left to VideoListAdapter.clearSelection.
		 */
		public void clearSelection()
		{
			HideVideoActivity activity = getActivity();
			activity.selectionMode = false;
			for (int i = 0; i < folders.size(); i++)
			{
				try
				{
					if (folders.get(i) != null)
					{
						try
						{
							folders.get(i).selected = false;
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}

				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			notifyDataSetChanged();
		}

	}

	/**
	 * Adapter over the items of folders.get(currentFolderIndex). It keeps no list of its own, so
	 * it follows whichever folder index is current when it binds.
	 */
	public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		public class VideoViewHolder extends RecyclerView.ViewHolder
		{
			public TextView nameText;
			public TextView durationText;
			public ImageView thumbnailView;
			ImageView moreButton;
			ImageView selectCheck;
			ImageView playButton;

			public VideoViewHolder(View view)
			{
				super(view);
				this.nameText = view.findViewById(R.id.tv_foldername);
				this.durationText = view.findViewById(R.id.tv_videocount);
				this.thumbnailView = view.findViewById(R.id.iv_videothumb);
				this.moreButton = view.findViewById(R.id.iv_more);
				this.selectCheck = view.findViewById(R.id.iv_select);
				this.playButton = view.findViewById(R.id.iv_playbutton);
				// The play overlay is shown in both list and grid layouts, so both layouts must
				// contain iv_playbutton.
				this.playButton.setVisibility(View.VISIBLE);
			}
		}

		public class VideoNativeAdHolder extends RecyclerView.ViewHolder
		{
			public NativeAdLayout adContainer;

			public VideoNativeAdHolder(View itemView)
			{
				super(itemView);

				adContainer = itemView.findViewById(R.id.nativeAdLayout);

			}
		}

		VideoListAdapter()
		{
		}

		@Override
		public int getItemCount()
		{
			// With no folder opened (index -1), or after folders has shrunk below the index, the
			// lookup throws and the list shows no rows.
			try
			{
				return folders.get(currentFolderIndex).items.size();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			return 0;
		}

		@Override
		public int getItemViewType(int position)
		{
			// Unlike getItemCount, this lookup is unguarded; it is only called for positions the
			// count allowed.
			if (folders.get(currentFolderIndex).items.get(position) == null)
			{
				return 1; // Native Ads
			}
			else
			{
				return 0; // Videos
			}
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
		{

			if (viewType == 1)
			{
				return new VideoNativeAdHolder(MiscUtils.inflate2(viewGroup, R.layout.fb_native_place, viewGroup, false));
			}
			else
			{
				if (listLayout)
				{
					return new VideoViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_video_list, viewGroup, false));
				}
				else
				{
					return new VideoViewHolder(MiscUtils.inflate2(viewGroup, R.layout.layout_hide_video_grid, viewGroup, false));
				}

			}
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position)
		{

			// The ad row in the video list loads the same ad placement as the folder list.
			if (getItemViewType(position) == 1)
			{
				final VideoNativeAdHolder nativeAdHolder = (VideoNativeAdHolder) viewHolder;

				AdManager.loadNativeAd(HideVideoActivity.this, nativeAdHolder.adContainer, getResources().getString(R.string.fb_native_hidevideos));

				System.out.println(" FB Ads ==== >>>> fb_native_hidevideos");


			}
			else
			{
				final VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
				videoViewHolder.moreButton.setVisibility(View.GONE);

				videoViewHolder.nameText.setText(new File((folders.get(currentFolderIndex).items.get(position).path)).getName());
				// duration is the media store value in milliseconds, passed to
				// TimeUtils.formatTimestamp as a string.
				videoViewHolder.durationText.setText(TimeUtils.formatTimestamp(String.valueOf(folders.get(currentFolderIndex).items.get(position).duration)));
				Glide.with(HideVideoActivity.this).load(folders.get(currentFolderIndex).items.get(position).path).into(videoViewHolder.thumbnailView);
				if (selectionMode)
				{
					videoViewHolder.moreButton.setVisibility(View.GONE);

					if (folders.get(currentFolderIndex).items.get(position).selected)
					{
						videoViewHolder.selectCheck.setImageResource(R.drawable.ic_selected);
					}
					else
					{
						videoViewHolder.selectCheck.setImageResource(R.drawable.ic_unselected);
					}

					videoViewHolder.selectCheck.setVisibility(View.VISIBLE);
				}
				else
				{
					videoViewHolder.selectCheck.setVisibility(View.GONE);
					videoViewHolder.moreButton.setVisibility(View.GONE);
				}

				videoViewHolder.itemView.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						try
						{
							// In selection mode a tap toggles the video. When the last check is
							// removed, countSelected returns 0 and selection mode ends for both
							// adapters.
							if (selectionMode)
							{
								boolean isSelected = getActivity().folders.get(currentFolderIndex).items.get(position).selected;
								folders.get(currentFolderIndex).items.get(position).selected = !isSelected;
								if (countSelected() == 0)
								{
									HideVideoActivity.this.clearSelection();
								}

								notifyDataSetChanged();
							}
							else
							{
								// Builds the playlist from every non-null entry of the open folder
								// in list order, leaving the ad slot out, and starts the player at
								// the tapped video.
								ArrayList<String> paths = new ArrayList<>();
								try
								{
									for (int p = 0; p < folders.get(currentFolderIndex).items.size(); p++)
									{
										if (folders.get(currentFolderIndex).items.get(p) != null)
										{
											try
											{
												paths.add(folders.get(currentFolderIndex).items.get(p).path);
											}
											catch (Exception e)
											{
												e.printStackTrace();
											}

										}

									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}


								System.out.println("Open Videos  ==== >>>>> " + folders.get(currentFolderIndex).items.get(position).path);

								try
								{
									// The player gets the tapped path as extra "path" and the
									// whole playlist as extra "list".
									Intent intent = new Intent(HideVideoActivity.this, ZoomablePlayerScreenActivity2.class);
									intent.putExtra("path", folders.get(currentFolderIndex).items.get(position).path);
									intent.putExtra("list", paths);
									startActivity(intent);
								}
								catch (Exception e)
								{
									e.printStackTrace();
									Log.e("Tag", "Ex--" + e.getMessage());
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

					}
				});
				// As in the folder list, a long press turns selection mode on and then clicks the
				// row, so the pressed video becomes the first one checked.
				videoViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
				{
					@Override
					public boolean onLongClick(View view)
					{
						HideVideoActivity activity = getActivity();
						if (!activity.selectionMode)
						{
							activity.selectionMode = true;
							notifyDataSetChanged();
						}

						view.performClick();
						return true;
					}
				});

				// Per-video menu with info, rename, delete, copy, move and share actions.
				videoViewHolder.moreButton.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						final PopupMenu popup = new PopupMenu(HideVideoActivity.this, videoViewHolder.moreButton);
						try
						{
							// Same reflective icon forcing as the folder menu; a failure only
							// loses the icons.
							Field[] fields = popup.getClass().getDeclaredFields();

							for (Field field : fields)
							{
								if ("mPopup".equals(field.getName()))
								{
									field.setAccessible(true);

									Object menuPopupHelper = field.get(popup);
									Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());

									Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);

									setForceIcons.invoke(menuPopupHelper, true);
									break;
								}
							}
						}
						catch (Throwable th)
						{
							th.printStackTrace();
						}

						popup.getMenuInflater().inflate(R.menu.menu_video, popup.getMenu());

						popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
						{
							@Override
							public boolean onMenuItemClick(MenuItem item)
							{
								switch (item.getItemId())
								{
									// The info and share cases break out of the switch, and the
									// selection is cleared after it. The other cases clear it in
									// their own callbacks and return early.
									case R.id.menu_info:
									{
										try
										{
											FileInfoDialog fileInfoDialog = new FileInfoDialog(folders.get(currentFolderIndex).items.get(position).path);
											fileInfoDialog.show(getSupportFragmentManager(), "");
										}
										catch (Exception e)
										{
											e.printStackTrace();
										}
										break;
									}
									case R.id.menu_rename:
									{

										try
										{
											RenameDialog2 renameDialog = new RenameDialog2(new RenameDialog2.RenameListener()
											{
												@Override
												public void onRename(View v, Dialog dialog, String name)
												{
													File file1 = new File(folders.get(currentFolderIndex).items.get(position).path);

													// The extension comes from the last dot in the
													// file name and keeps the dot; with no dot it is
													// empty. For example, "/a/b/clip.mp4" renamed to
													// "holiday" becomes "/a/b/holiday.mp4".
													String extStr = file1.getName();
													String ext;
													ext = extStr.lastIndexOf(".") >= 0 ? extStr.substring(extStr.lastIndexOf(".")) : "";
													File file2 = new File(file1.getParentFile(), MiscUtils.concatThreeStrings(name, "", ext));

													// If renameTo fails, nothing is scanned or reloaded,
													// but the selection is still cleared and the dialog
													// closed.
													if (file1.renameTo(file2))
													{
														MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{file2.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
														{
															@Override
															public void onScanCompleted(String path, Uri uri)
															{
															}
														});
														MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{file1.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener()
														{
															@Override
															public void onScanCompleted(String path, Uri uri)
															{
																MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "delete file ==>> ");
															}
														});
														new Handler().postDelayed(new Runnable()
														{
															@Override
															public void run()
															{
																LoaderManager.getInstance(HideVideoActivity.this).restartLoader(1, null, HideVideoActivity.this);
																// videoAdapter is notified right after the restart,
																// and again once onLoadFinished finds the open
																// folder in the new data.
																videoAdapter.notifyDataSetChanged();
															}
														}, 1000);
													}
													HideVideoActivity.this.clearSelection();
													dialog.dismiss();
												}
											});

											Bundle args = new Bundle();
											args.putString("filename", TimeUtils.stripExtension(new File(folders.get(currentFolderIndex).items.get(position).path).getName()));
											renameDialog.setArguments(args);
											renameDialog.show(getSupportFragmentManager(), "");
										}
										catch (Exception e)
										{
											e.printStackTrace();
										}
										return true;
									}
									case R.id.menu_delete:
									{
										try
										{
											final DeleteConfirmDialog deleteVideoDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener()
											{
												@Override
												public void confirmDelete(View v, Dialog dialog)
												{
													// A file that no longer exists produces neither
													// toast; only an existing file reports success or
													// failure.
													try
													{
														File sdcard = new File(folders.get(currentFolderIndex).items.get(position).path);

														if (sdcard.exists())
														{

															if (sdcard.delete())
															{
																MediaScannerConnection.scanFile(getApplicationContext(), new String[]{sdcard.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
																{
																	@Override
																	public void onScanCompleted(String path, Uri uri)
																	{
																		MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
																	}
																});

																new Handler().postDelayed(new Runnable()
																{
																	@Override
																	public void run()
																	{
																		LoaderManager.getInstance(HideVideoActivity.this).restartLoader(1, null, HideVideoActivity.this);
																		videoAdapter.notifyDataSetChanged();
																	}
																}, 1000);
																Toast.makeText(getApplicationContext(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
															}
															else
															{
																Toast.makeText(getApplicationContext(), "Delete unsucess", Toast.LENGTH_LONG).show();
															}

														}
													}
													catch (Exception e)
													{
														e.printStackTrace();
													}


													HideVideoActivity.this.clearSelection();
													dialog.dismiss();
												}

												@Override
												public void cancelDelete(View v, Dialog dialog)
												{
													dialog.dismiss();
												}
											});
											Bundle args = new Bundle();
											args.putInt("type", 0);
											deleteVideoDialog.setArguments(args);
											deleteVideoDialog.setCancelable(false);
											deleteVideoDialog.show(getSupportFragmentManager(), "");
										}
										catch (Exception e)
										{
											e.printStackTrace();
										}

										return true;
									}
									case R.id.menu_copy:
									{
										try
										{
											// Copies the video into the chosen directory with
											// copyFile, then scans the destination and reloads one
											// second later. copyFile reports nothing, so the scan
											// and reload also run when no copy was made.
											FileBrowserDialog copyDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener()
											{
												@Override
												public void onConfirm(Dialog dialog, String path, int count)
												{
													try
													{
														File outPath2 = new File(path);
														File sourcepath = new File(folders.get(currentFolderIndex).items.get(position).path);
														copyFile(sourcepath.getParentFile().getAbsolutePath(), sourcepath.getName(), outPath2.getAbsolutePath());
														File file1 = new File(outPath2, sourcepath.getName());
														MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{file1.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
														{
															@Override
															public void onScanCompleted(String path, Uri uri)
															{
															}
														});
														new Handler().postDelayed(new Runnable()
														{
															@Override
															public void run()
															{
																LoaderManager.getInstance(HideVideoActivity.this).restartLoader(1, null, HideVideoActivity.this);
																videoAdapter.notifyDataSetChanged();

															}
														}, 1000);
													}
													catch (Exception e)
													{
														e.printStackTrace();
													}

													HideVideoActivity.this.clearSelection();
													dialog.dismiss();
												}
											});
											Bundle args = new Bundle();
											args.putInt("type", 0);
											copyDialog.setArguments(args);
											copyDialog.setCancelable(false);
											copyDialog.show(getSupportFragmentManager(), "");
										}
										catch (Exception e)
										{
											e.printStackTrace();
										}


										return true;
									}
									case R.id.menu_move:
									{
										try
										{
											// Moves a single video. On success the entry is
											// removed from the in-memory list at once, so the row
											// disappears before the reload. On failure a toast is
											// shown and the callback returns early after clearing
											// the selection. A path that is not a directory leads
											// only to the common cleanup.
											FileBrowserDialog moveDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener()
											{
												@Override
												public void onConfirm(Dialog dialog, String path, int count)
												{
													try
													{
														File file1 = new File(path);
														File file2 = new File(folders.get(currentFolderIndex).items.get(position).path);
														if (file1.isDirectory())
														{
															File file = new File(file1, file2.getName());
															if (!file2.renameTo(file))
															{
																Toast.makeText(HideVideoActivity.this, "Move failed", Toast.LENGTH_LONG).show();
																HideVideoActivity.this.clearSelection();
																dialog.dismiss();
																return;
															}
															// Removing by position shifts the later entries up.
															// The rebind triggered by notifyDataSetChanged gives
															// the other rows' listeners their new positions.
															folders.get(currentFolderIndex).items.remove(position);
															MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
															{
																@Override
																public void onScanCompleted(String path, Uri uri)
																{
																}
															});
															MediaScannerConnection.scanFile(HideVideoActivity.this, new String[]{file2.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener()
															{
																@Override
																public void onScanCompleted(String path, Uri uri)
																{
																}
															});
															videoAdapter.notifyDataSetChanged();
															new Handler().postDelayed(new Runnable()
															{
																@Override
																public void run()
																{
																	LoaderManager.getInstance(HideVideoActivity.this).restartLoader(1, null, HideVideoActivity.this);
																	videoAdapter.notifyDataSetChanged();
																}
															}, 1000);
														}
													}
													catch (Exception e)
													{
														e.printStackTrace();
													}

													HideVideoActivity.this.clearSelection();
													dialog.dismiss();
												}
											});

											Bundle args = new Bundle();
											args.putInt("type", 1);
											moveDialog.setArguments(args);
											moveDialog.setCancelable(false);
											moveDialog.show(getSupportFragmentManager(), "");
										}
										catch (Exception e)
										{
											e.printStackTrace();
										}

										return true;
									}
									case R.id.menu_share:
									{
										// Shares a single file through a chooser. From API level N
										// the content URI also gets
										// FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can
										// open it.
										File file1 = new File(folders.get(currentFolderIndex).items.get(position).path);

										if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
										{
											try
											{
												final Intent videoshare = new Intent(Intent.ACTION_SEND);
												videoshare.setType("video/*");
												videoshare.putExtra(Intent.EXTRA_STREAM, Uri.fromFile((file1)));
												startActivity(Intent.createChooser(videoshare, "Share Video using"));
											}
											catch (ActivityNotFoundException e)
											{
												e.printStackTrace();
											}
										}
										else
										{
											try
											{
												Uri photoUri = FileProvider.getUriForFile(HideVideoActivity.this, "com.ralmevia.videoplayermy.fileProvider", file1);

												final Intent videoshare = new Intent(Intent.ACTION_SEND);
												videoshare.setType("video/*");
												videoshare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
												videoshare.putExtra(Intent.EXTRA_STREAM, photoUri);
												startActivity(Intent.createChooser(videoshare, "Share Video using"));
											}
											catch (ActivityNotFoundException e)
											{
												e.printStackTrace();
											}
										}

										break;
									}
									default:
										// Unknown ids return at once, without clearing the
										// selection.
										return true;
								}
								HideVideoActivity.this.clearSelection();
								return true;
							}
						});

						popup.show();
					}
				});

			}
		}

		final HideVideoActivity getActivity()
		{
			return HideVideoActivity.this;
		}

		/**
		 * Counts the checked entries of the open folder; the null ad entry throws on .selected and
		 * is not counted. It is called after each toggle, so it returns 0 exactly when the last
		 * check was removed.
		 */
		public int countSelected()
		{
			int selectedCount = 0;
			for (int p = 0; p < folders.get(currentFolderIndex).items.size(); p++)
			{
				try
				{
					if (folders.get(currentFolderIndex).items.get(p).selected)
					{
						selectedCount++;
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			return selectedCount;
		}

		/**
		 * Ends selection mode and unchecks every video of the open folder, skipping the ad entry
		 * through the catch. With no folder opened, the size lookup throws out of this method
		 * after selectionMode is already false, and the activity's clearSelection catches it.
		 */
		public void clearSelection()
		{
			HideVideoActivity activity = getActivity();
			activity.selectionMode = false;
			for (int i = 0; i < folders.get(currentFolderIndex).items.size(); i++)
			{
				try
				{
					folders.get(currentFolderIndex).items.get(i).selected = false;
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Builds the query for loader 1: all columns of every external video row, with no filter, in
	 * the saved sort order. Values 0 and 1 sort by title descending or ascending, 2 and 3 by date
	 * added, and 4 and 5 by size. Any other value falls back to title descending, the same as 0.
	 * This order sets both the folder order, since folders follow their first video, and the video
	 * order inside each folder.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int i, Bundle bundle)
	{
		int sortOrder = MainApplication.getSortingOrder(HideVideoActivity.this);
		switch (sortOrder)
		{
			case 0:
				return new CursorLoader(this, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
			case 1:
				return new CursorLoader(this, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "title ASC");
			case 2:
				return new CursorLoader(this, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, android.provider.MediaStore.MediaColumns.DATE_ADDED + " DESC");
			case 3:
				return new CursorLoader(this, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, android.provider.MediaStore.MediaColumns.DATE_ADDED + " ASC");
			case 4:
				return new CursorLoader(this, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.SIZE + " DESC");
			case 5:
				return new CursorLoader(this, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.SIZE + " ASC");
		}
		return new CursorLoader(this, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
	}
}
