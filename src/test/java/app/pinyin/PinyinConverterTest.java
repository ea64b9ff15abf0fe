package app.pinyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rallarex.connections.model.PingYinModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

/** The pinyin and T9 search keys stored for a contact's name. */
@RunWith(RobolectricTestRunner.class)
public class PinyinConverterTest {

    @Test
    public void polyphonicNameGivesEveryReadingWithItsKeys() {
        PingYinModel model = PinyinConverter.toPinyinModel("曾丽");

        assertEquals(new HashSet<>(Arrays.asList("zengli", "cengli")),
                new HashSet<>(Arrays.asList(model.getName_py().split(" "))));
        assertEquals(new HashSet<>(Arrays.asList("zl", "cl")),
                new HashSet<>(Arrays.asList(model.getName_py_sub().split(" "))));
        assertEquals("0,4 7,11", model.getName_py_sub_idxs());
        assertTrue(model.getName_py_t9().contains("936454"));
        assertTrue(model.getName_py_t9().contains("236454"));
        assertEquals(new HashSet<>(Arrays.asList("95", "25")),
                new HashSet<>(Arrays.asList(model.getName_py_sub_t9().split(" "))));
    }

    @Test
    public void latinNameKeepsItsLettersAndMapsThemToKeys() {
        PingYinModel model = PinyinConverter.toPinyinModel("Tom Li");

        assertEquals("Tom Li", model.getName_py());
        assertEquals("Tom Li", model.getName_py_sub());
        assertEquals("0,1,2,3,4,5", model.getName_py_sub_idxs());
        assertEquals("866 54", model.getName_py_t9());
    }
}
