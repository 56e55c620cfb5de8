/*
 * Robolectric tests for the PrefsHelper singleton's tap counter and for the Utils day arithmetic.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {

    @Test
    public void tapsRaiseTheCounterPastTheInterstitialThreshold() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the cached instance forces getInstance to build a new one; the expected count
        // of 6 relies on the counter starting at zero.
        PrefsHelper.instance = null;
        PrefsHelper helper = PrefsHelper.getInstance(context);
        // getInstance is called again for the assertions, so the count must be visible through the
        // singleton, not only through the local reference.
        for (int i = 0; i < 6; i++) helper.incrementCounter();
        assertEquals(6, PrefsHelper.getInstance(context).getCounter());
        assertTrue(PrefsHelper.getInstance(context).getCounter() > 5);
        assertEquals("Construction Manager", context.getString(com.dratalor.constructionmanager.R.string.app_name));
    }

    @Test
    public void daysBetweenTheStartsOfTwoDaysCountBothWhateverTheirMilliseconds() {
        Calendar first = Calendar.getInstance(), last = Calendar.getInstance();
        // Calendar months are zero-based, so 3 is April. startOfDay drops the time of day from 2
        // April and 4 April, and daysBetween, given the later day first, counts 2, 3 and 4 April
        // as 3.
        first.set(2027, 3, 2, 10, 30, 15);
        first.set(Calendar.MILLISECOND, 500);
        last.set(2027, 3, 4, 9, 0, 0);
        last.set(Calendar.MILLISECOND, 100);
        assertEquals(3, Utils.daysBetween(Utils.startOfDay(last.getTimeInMillis()), Utils.startOfDay(first.getTimeInMillis())));
    }
}
