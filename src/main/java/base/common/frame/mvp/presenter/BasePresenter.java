package base.common.frame.mvp.presenter;

import base.common.frame.mvp.view.BatchActionView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base presenter: holds the attached view and the subscriptions started for it. Detaching drops
 * the view and cancels those subscriptions, so no callback reaches a destroyed screen.
 */
public class BasePresenter<V extends BatchActionView> {

    public V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        disposables.clear();
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** Keeps a subscription so it is cancelled when the view detaches. */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
