/*
 * Tracks the ad text captured for one activity and derives a score and text signatures from it.
 * Callers add text through addText, which records it under a shared lock and then calls
 * updateTexts; signatures are recomputed only when the score rises. All mutable state is guarded
 * by the single lock object, and the synchronized blocks nest because Java monitors are reentrant.
 * equals and hashCode use only the full-text signature.
 */
package app.ads2;

import java.util.ArrayList;
import app.ads2.Preconditions.AdLogger;

import javax.annotation.ParametersAreNonnullByDefault;
import app.runtime.ServiceLocator;

@ParametersAreNonnullByDefault
public final class ActivityContent {
	/**
	 * Guards every list, counter and signature below; addText holds it while calling updateTexts,
	 * which takes it again.
	 */
	public final Object lock = new Object();
	public ArrayList<String> texts = new ArrayList<>();
	public ArrayList<String> viewableTexts = new ArrayList<>();
	/**
	 * Each bound stores the index of its matching entry in viewableTexts.
	 */
	public ArrayList<AdBounds> viewableRanges = new ArrayList<>();
	/**
	 * Highest score reached so far, apart from penalizeScore; it gates signature recomputation.
	 */
	public int score;
	public int totalLength = 0;
	public int fetchId = 0;
	public int webViewCount = 0;
	/** Text signature from all fetched ad content */
	public String signature = "";
	/** Text signature from only viewable(visible) fetched ad content */
	public String viewableSignature = "";
	/** Signature from viewable text and its positions */
	public String viewableSignatureForVertical = "";
	public final HashManager textProcessor;
	public final HashManager2 rangeProcessor;
	public final int textWeight;
	public final int lengthWeight;
	public final int minLength;
	public final boolean verticalLayout;

	public ActivityContent(int textWeight, int lengthWeight, int minLength, int signatureSize, int historySize, int textSize, int minRun, boolean verticalSupport) {
		this.textWeight = textWeight;
		this.lengthWeight = lengthWeight;
		this.minLength = minLength;
		verticalLayout = verticalSupport;
		textProcessor = new HashManager(signatureSize);
		rangeProcessor = new HashManager2(historySize, textSize, minRun);
	}

	/**
	 * Raises score to the new value if that is higher, without touching signatures. For example,
	 * totalLength 50, textWeight 2, fetchId 3 and lengthWeight 10 give 50*2+3*10 = 130.
	 */
	public final void updateScore() {
		synchronized(lock) {
			int newScore;
			// In vertical layout the score is the constant lengthWeight, so it can rise at most
			// once unless penalizeScore lowers it.
			if(verticalLayout) {
				newScore = lengthWeight;
			} else {
				newScore = totalLength * textWeight + fetchId * lengthWeight;
			}
			if(newScore > score) {
				score = newScore;
			}
		}
	}

	public final void updateTexts() {
		int newScore;
		synchronized(lock) {
			if(verticalLayout) {
				newScore = lengthWeight;
			} else {
				newScore = totalLength * textWeight + fetchId * lengthWeight;
			}
			// Signatures are only recomputed when the score improves
			if(newScore > score) {
				score = newScore;
				// The two signature groups are gated separately by two different states of the
				// same ad service handle.
				if (!ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().isEnabled()) {
					signature = textProcessor.computeHash(texts);
					viewableSignature = textProcessor.computeHash(viewableTexts);
				}
				if (!ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().isReady()) {
					viewableSignatureForVertical = rangeProcessor.computeHash(viewableTexts, viewableRanges);
				}
			}
		}
	}

	public final void addText(String text, boolean visible, float x, float y, float w, float h) {
		addTextEntry(text, visible, x, y, w, h);
		synchronized(lock) {
			// The WebView counter is only checked here; a negative value is logged and adding
			// continues.
			if(webViewCount < 0) {
				AdLogger.error("ActivityContent: negative number of WebViews.");
			}
			updateTexts();
		}
	}

	public final void addTextEntry(String text, boolean visible, float x, float y, float w, float h) {
		// Null text and text shorter than minLength are dropped and never counted in totalLength.
		if (text == null || text.length() < minLength) {
			return;
		}
		synchronized (lock) {
			texts.add(text);
			totalLength += text.length();
			if (visible) {
				viewableTexts.add(text);
				// size() - 1 is the index of the text just added, because both lists change under
				// the same lock.
				viewableRanges.add(new AdBounds(x, y, w, h, viewableTexts.size() - 1));
			}
		}
	}

	public final void incrementWebViews() {
		synchronized(lock) {
			webViewCount += 1;
		}
	}

	public final void decrementWebViews() {
		synchronized(lock) {
			webViewCount -= 1;
		}
	}

	/**
	 * Lowering the score by 100 lets the next update recompute signatures. For example, score 130
	 * drops to 30, and a later update that computes 130 passes the 130 > 30 check.
	 */
	public final void penalizeScore() {
		synchronized(lock) {
			score -= 100;
		}
	}

	public final boolean hasNoWebViews() {
		synchronized(lock) {
			return (webViewCount == 0);
		}
	}

	@Override
	public final String toString() {
		String textConcated = joinTexts(texts);
		String viewableTextConcated = joinTexts(viewableTexts);
		return "ActivityContent fetchId: " + fetchId + " score:" + score + " total_length:" + totalLength + "\n text: " + textConcated + "\n viewableText" + viewableTextConcated + "\n signture: " + signature + "\n viewableSignture: " + viewableSignature + "\n viewableSignatureForVertical: " + viewableSignatureForVertical;
	}

	/** Joins the texts with spaces, cut to at most 100 characters. */
	public static String joinTexts(ArrayList<String> texts) {
		if(texts.isEmpty()) {
			return "";
		}

		// Each text gets a trailing space, and the loop stops once the buffer passes 100
		// characters, so later texts are not appended.
		StringBuilder assetLog = new StringBuilder();
		for(String text : texts) {
			assetLog.append(text).append(' ');
			if(assetLog.length() > 100) {
				break;
			}
		}
		// Removes the last trailing space. For example, "abc" and "de" give "abc de " and then
		// "abc de".
		assetLog.deleteCharAt(assetLog.length() - 1);

		String suffix = assetLog.toString();
		// Output longer than 100 characters is cut to exactly 100.
		if(suffix.length() < 100) {
			return suffix;
		} else {
			return suffix.substring(0, 100);
		}
	}

	@Override
	public final int hashCode() {
		return signature.hashCode();
	}

	@Override
	public final boolean equals(Object obj) {
		if(!(obj instanceof ActivityContent)) {
			return false;
		}
		// The identity check comes after the type check, so a null argument returns false at the
		// instanceof test.
		if(obj == this) {
			return true;
		}

		ActivityContent other = (ActivityContent)obj;
		if(other.signature == null) {
			return false;
		}
		return other.signature.equals(signature);
	}
}
