package androidx.fragment.app;

/**
 * A fragment waiting for an activity result, read from the fragment manager's package-private
 * queue of launched fragments (its who and request code).
 */
public final class PendingFragmentRequest {
    public final String fragmentWho;
    public final int requestCode;

    PendingFragmentRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }

    /** Takes the most recently launched request off the manager's queue, or gives null. */
    public static PendingFragmentRequest pollLast(FragmentManager fragmentManager) {
        FragmentManager.LaunchedFragmentInfo info = fragmentManager.mLaunchedFragments.pollLast();
        return info == null ? null : new PendingFragmentRequest(info.mWho, info.mRequestCode);
    }

    /** Takes the oldest launched request off the manager's queue, or gives null. */
    public static PendingFragmentRequest pollFirst(FragmentManager fragmentManager) {
        FragmentManager.LaunchedFragmentInfo info = fragmentManager.mLaunchedFragments.pollFirst();
        return info == null ? null : new PendingFragmentRequest(info.mWho, info.mRequestCode);
    }

    public static Fragment findFragmentByWho(FragmentManager fragmentManager, String who) {
        return fragmentManager.findFragmentByWho(who);
    }
}
