package app.auth.ui;

import chain.Node;
import app.permission.PermissionRequestHandler;
import request.PermissionRequester;
import runnable.PostedRunnable;
import runnable.WrappedRunnable;

import android.app.Activity;

import com.baidu.oauth.sdkbqt.auth.O0o00u16cO0o00u339u16c_2;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each constructor gives the four fields different roles. Only wrapRunnable and removeCallbacks
 * fit the no-argument one, and only the callbacks fit the requester one. A mismatch throws
 * ClassCastException.
 */
public final class MainThreadPoster implements PermissionRequestHandler {
    public final Object payload;
    public final Object callback;
    public final Object delegate;
    public final Object target;

    public MainThreadPoster() {
        // This lock is shared by the head node and every node wrapRunnable adds.
        payload = new ReentrantLock();
        callback = new Node((Lock) payload, null);
        delegate = null;
        target = new O0o00u16cO0o00u339u16c_2();
    }

    public MainThreadPoster(WebViewActivity activity, String permission, String settingsUri, String taskType) {
        callback = activity;
        delegate = permission;
        target = settingsUri;
        payload = taskType;
    }

    public MainThreadPoster(PermissionRequester requester, Activity activity, List permissions,
            Runnable onDenied) {
        delegate = requester;
        target = activity;
        payload = permissions;
        callback = onDenied;
    }

    // Links a new node for the runnable right after the head and returns its wrapper.
    public final WrappedRunnable wrapRunnable(PostedRunnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        // Built outside the lock; only the relinking below needs it.
        Node node = new Node((Lock) payload, runnable);
        Node head = (Node) callback;
        Lock lock = head.lock;
        lock.lock();
        try {
            // The new node goes right after the head, so the newest runnable is found first. The
            // old first node's prev is updated before the head points past it.
            Node first = head.next;
            if (first != null) {
                first.prev = node;
            }
            node.next = first;
            head.next = node;
            node.prev = head;
        } finally {
            lock.unlock();
        }
        return node.wrapper;
    }

    /**
     * Matches by identity, and only the first match is unlinked. No match removes nothing. The
     * scan starts after the head, so a null runnable matches nothing.
     */
    public final void removeCallbacks(PostedRunnable runnable) {
        Node head = (Node) callback;
        Lock lock = head.lock;
        lock.lock();
        WrappedRunnable wrapped = null;
        try {
            for (Node node = head.next; node != null; node = node.next) {
                if (node.runnable == runnable) {
                    wrapped = node.remove();
                    break;
                }
            }
        } finally {
            lock.unlock();
        }
        // Called after the lock is released, so that call never runs while the list is locked.
        if (wrapped != null) {
            ((O0o00u16cO0o00u339u16c_2) target).removeCallbacks(wrapped);
        }
    }

    @Override
    public final void onSuccess() {
        ((PermissionRequester) delegate).requestPermissions((Activity) target, (List) payload);
    }

    /**
     * Dispatches first, then runs the callback given to the requester constructor.
     */
    @Override
    public final void onCancel() {
        ((PermissionRequester) delegate).dispatch();
        ((Runnable) callback).run();
    }

    @Override
    public final void onError() {
        ((PermissionRequester) delegate).dispatch();
    }
}
