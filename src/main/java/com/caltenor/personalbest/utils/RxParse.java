/*
 * Wraps Parse's callback-based background queries as RxJava Single and Observable sources. Each
 * factory waits until subscription, so every subscriber starts its own query. The query's callback
 * comes from findCallback or getCallback, which forward a ParseException to onError and otherwise
 * pass the result to onSuccess, or to onNext then onComplete for the Observable.
 */
package com.caltenor.personalbest.utils;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RxParse {

    /**
     * Emits the query's whole result list once, or its ParseException as an error;
     * subscribeOn(Schedulers.io()) makes the query start from an io thread.
     */
    public static <R extends ParseObject> Single<List<R>> findSingle(final ParseQuery<R> query) {
        return Single.<List<R>>create(new SingleOnSubscribe<List<R>>() {
            @Override
            public void subscribe(final SingleEmitter<List<R>> emitter) throws Exception {
                query.findInBackground(findCallback(emitter));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Like findSingle but as an Observable that emits the one list and completes; it has no
     * subscribeOn, so the query starts on the subscribing thread.
     */
    public static <R extends ParseObject> Observable<List<R>> findObservable(final ParseQuery<R> query) {
        return Observable.create(new ObservableOnSubscribe<List<R>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<R>> emitter) throws Exception {
                query.findInBackground(findCallback(emitter));
            }
        });
    }

    /**
     * Fetches the object of class cls with the given objectId; a new query is built inside
     * subscribe, so repeated subscriptions share no query state.
     */
    public static <R extends ParseObject> Single<R> getSingle(final Class<R> cls,
            final String objectId) {
        return Single.<R>create(new SingleOnSubscribe<R>() {
            @Override
            public void subscribe(SingleEmitter<R> emitter) throws Exception {
                ParseQuery<R> query = ParseQuery.getQuery(cls);
                query.getInBackground(objectId, getCallback(emitter));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Emits the first object of an unfiltered query over the whole class cls, with failures sent
     * to onError.
     */
    public static <R extends ParseObject> Single<R> findFirst(final Class<R> cls) {
        return Single.<R>create(new SingleOnSubscribe<R>() {
            @Override
            public void subscribe(SingleEmitter<R> emitter) throws Exception {
                ParseQuery<R> query = ParseQuery.getQuery(cls);
                query.getFirstInBackground(getCallback(emitter));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The two findCallback overloads are chosen at compile time by emitter type, so findSingle and
     * findObservable share the name but complete their streams differently.
     */
    private static <R extends ParseObject> FindCallback<R> findCallback(final SingleEmitter<List<R>> emitter) {
        return new FindCallback<R>() {

            @Override
            public void done(List<R> rs, ParseException e) {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(rs);
                }
            }
        };
    }

    private static <R extends ParseObject> FindCallback<R> findCallback(final ObservableEmitter<List<R>> emitter) {
        return new FindCallback<R>() {

            @Override
            public void done(List<R> rs, ParseException e) {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onNext(rs);
                    emitter.onComplete();
                }
            }
        };
    }

    private static <R extends ParseObject> GetCallback<R> getCallback(final SingleEmitter<R> emitter) {
        return new GetCallback<R>() {

            @Override
            public void done(R r, ParseException e) {
                if (e != null) {
                    emitter.onError(e);
                } else {
                    emitter.onSuccess(r);
                }
            }
        };
    }
}
