/*
 * Builds IdcardInfoExtractor from 18-character ID numbers and checks its validity flag and gender.
 * It uses two valid numbers and three numbers broken in the check digit, the birth date or the
 * province code.
 */
package com.bravinix.unicorn.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IdcardInfoExtractorTest {

    @Test
    public void validNumberGivesGender() {
        IdcardInfoExtractor male = new IdcardInfoExtractor("32010619850214371X");
        assertTrue(male.isRightIdcard());
        // The 17th digit here is 1, which is odd and marks 男.
        assertEquals("男", male.getGender());
        // A lowercase x check character is accepted too, and the 17th digit, 2, is even, which
        // gives 女.
        IdcardInfoExtractor female = new IdcardInfoExtractor("11010519491231002x");
        assertTrue(female.isRightIdcard());
        assertEquals("女", female.getGender());
    }

    @Test
    public void wrongNumbersAreRejected() {
        // wrong check digit
        assertFalse(new IdcardInfoExtractor("320106198502143710").isRightIdcard());
        // 30 February, with a matching check digit
        assertFalse(new IdcardInfoExtractor("32010619850230371X").isRightIdcard());
        // unknown province code
        assertFalse(new IdcardInfoExtractor("99010619850214371X").isRightIdcard());
    }
}
