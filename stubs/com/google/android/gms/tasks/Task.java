package com.google.android.gms.tasks;

import java.util.function.Function;

/** Stand-in for Play services' Task: a finished call with its result or exception. */
public final class Task<TResult> {
   private final TResult mResult;
   private final Exception mException;

   Task(TResult result, Exception exception) {
      mResult = result;
      mException = exception;
   }

   public boolean isSuccessful() {
      return mException == null;
   }

   public boolean isCanceled() {
      return false;
   }

   public Exception getException() {
      return mException;
   }

   /**
    * On a failed task this stub returns null, unlike Play services, whose getResult throws
    * RuntimeExecutionException.
    */
   public TResult getResult() {
      return mResult;
   }

   public <R> Task<R> continueWithTask(Function<Task<TResult>, Task<R>> continuation) {
      return continuation.apply(this);
   }
}
