/*
 * Tests SingleJust, SingleDoOnSuccess, SingleDoOnError and SingleResumeNext through RxJava's
 * TestObserver. A shared IOException serves as both the upstream failure and the error thrown from
 * callbacks. The seen list records every value or error a callback was handed, so later assertions
 * count the calls made across all the steps of one test.
 */
package app.zaltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Single;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SingleOperatorsTest {
    private final IOException failure = new IOException("boom");
    /**
     * JUnit builds a new instance for each test method, so seen starts empty in every test.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void justSignalsItsValue() {
        new SingleJust<Boolean>(true).test().assertResult(true);
    }

    @Test
    public void doOnSuccessRunsBeforeTheValueAndTurnsAThrowIntoAnError() {
        new SingleDoOnSuccess<Boolean>(new SingleJust<Boolean>(true), seen::add).test().assertResult(true);
        assertEquals(List.of(true), seen);

        // When the success callback throws, its error replaces the value, and the subscriber gets
        // no value.
        new SingleDoOnSuccess<Boolean>(new SingleJust<Boolean>(true), v -> { throw failure; })
                .test().assertNoValues().assertError(failure);
        new SingleDoOnSuccess<Object>(Single.error(failure), seen::add).test().assertError(failure);
        // The error source never reaches the success callback, so seen still holds only the true
        // from the first step.
        assertEquals(1, seen.size());
    }

    @Test
    public void doOnErrorSeesOnlyErrorsAndCombinesAThrow() {
        new SingleDoOnError<Boolean>(new SingleJust<Boolean>(true), seen::add).test().assertResult(true);
        new SingleDoOnError<Object>(Single.error(failure), seen::add).test().assertError(failure);
        assertEquals(List.of(failure), seen);

        IllegalStateException second = new IllegalStateException();
        TestObserver<Object> observer = new SingleDoOnError<Object>(Single.error(failure), e -> { throw second; }).test();
        observer.assertError(CompositeException.class);
        // When the error callback itself throws, the subscriber gets both errors inside one
        // CompositeException, with the original failure first.
        assertEquals(List.of(failure, second), ((CompositeException) observer.errors().get(0)).getExceptions());
    }

    @Test
    public void resumeNextSwitchesToTheFallbackOnError() {
        // On success the resume function is never called, so its throw has no effect on the
        // result.
        new SingleResumeNext<Boolean>(new SingleJust<Boolean>(true), e -> { throw failure; }).test().assertResult(true);
        new SingleResumeNext<Boolean>(Single.<Boolean>error(failure), e -> new SingleJust<Boolean>(false))
                .test().assertResult(false);

        // A resume function that returns null instead of a fallback Single produces a
        // CompositeException holding the original failure and a NullPointerException.
        TestObserver<Boolean> observer = new SingleResumeNext<Boolean>(Single.<Boolean>error(failure), e -> null).test();
        observer.assertError(CompositeException.class);
        List<Throwable> errors = ((CompositeException) observer.errors().get(0)).getExceptions();
        assertEquals(failure, errors.get(0));
        assertTrue(errors.get(1) instanceof NullPointerException);
    }
}
