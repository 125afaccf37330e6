/*
 * Unit tests for IdCardValidator: ID card numbers, mobile numbers, email addresses, the level for
 * a credit value, and the permission lookup against the saved user. The plain Application in
 * @Config keeps the app's own start-up out of these tests. Only the permission test needs
 * UserSession, and it initialises that itself.
 */
package com.alderia.cn.util;

import android.app.Application;

import com.alderia.cn.model.Interfaces;
import com.alderia.cn.model.UserInfo;
import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdCardValidatorTest {

    private final IdCardValidator v = IdCardValidator.getInstance();

    @Test
    public void idCardNeeds18CharactersARealBirthDateAndTheRightCheckCharacter() {
        assertTrue(v.isValid("110105199003071239"));
        // The check character X is accepted in either case.
        assertTrue(v.isValid("11010519491231002X"));
        assertTrue(v.isValid("11010519491231002x"));
        assertTrue(v.isValid("320102198802290011"));       // 29 Feb of a leap year
        assertFalse(v.isValid("110105199003071238"));      // wrong check digit
        assertFalse(v.isValid("110105194912310021"));      // 1 where X is due
        assertFalse(v.isValid("320102198902290019"));      // 29 Feb 1989 does not exist
        assertFalse(v.isValid("11010519900307123"));       // 17 characters
        assertFalse(v.isValid("1101051990030712390"));     // 19 characters
        assertFalse(v.isValid("11010519900307123A"));
        assertFalse(v.isValid(null));
    }

    @Test
    public void phoneIsAnElevenDigitMobileNumberAndEmailNeedsUserDomainAndSuffix() {
        assertTrue(v.isValidPhone("13812345678"));
        assertTrue(v.isPhoneValid("19912345678"));
        // 138 and 199 pass but 128 does not, and the number must be exactly 11 digits.
        assertFalse(v.isValidPhone("12812345678"));
        assertFalse(v.isValidPhone("1381234567"));
        assertFalse(v.isValidPhone("138123456789"));
        assertFalse(v.isValidPhone("1381234567a"));
        assertFalse(v.isValidPhone(null));

        assertTrue(v.isValidEmail("zhang.san@mail.example.com"));
        assertFalse(v.isValidEmail("zhang.san@example"));
        assertFalse(v.isValidEmail("@example.com"));
        assertFalse(v.isValidEmail("a@b@example.com"));
        assertFalse(v.isValidEmail("13812345678"));
    }

    @Test
    public void levelIsTheHighestRuleBoundTheCreditReaches() {
        Interfaces rules = JSON.parseObject(
                "{\"active_rule\":{\"1\":0,\"2\":100,\"3\":300,\"4\":600,\"5\":1000}}", Interfaces.class);
        // 99 is below level 2's bound of 100, giving level 1. 100 reaches that bound exactly, so
        // bounds are inclusive. 999 lies between 600 and 1000, giving 4.
        assertEquals(1, v.getLevels(rules, 99)[0]);
        assertEquals(2, v.getLevels(rules, 100)[0]);
        assertEquals(4, v.getLevels(rules, 999)[0]);
        assertEquals(5, v.getLevels(rules, 5000)[0]);
        // Without rules the result is the one-element array {0}; rules with no active_rule also
        // give level 0.
        assertArrayEquals(new int[]{0}, v.getLevels(null, 5000));
        assertEquals(0, v.getLevels(new Interfaces(), 5000)[0]);
    }

    @Test
    public void permissionNeedsAnEntryForTheCodeListingTheUsersValue() {
        // UserSession must be initialised before save and saveUser store the user that
        // hasPermission reads.
        UserSession.init(RuntimeEnvironment.getApplication());
        // Each entry ties an interface code to the user field named by user_attribute and a
        // comma-separated list of allowed values. "2, 5" matches role 5, so a space after the
        // comma does no harm.
        Interfaces config = JSON.parseObject("{\"config\":["
                + "{\"interface_name\":10,\"user_attribute\":\"role\",\"user_values\":\"2, 5\"},"
                + "{\"interface_name\":3,\"user_attribute\":\"c_f_id\",\"user_values\":\"7\"}]}", Interfaces.class);
        UserInfo.UserBean user = new UserInfo.UserBean();
        user.setRole(5);
        user.setC_f_id(8);
        UserSession.save(user);

        assertTrue(v.hasPermission(config, 10));
        assertFalse(v.hasPermission(config, 3));   // c_f_id 8 is not listed
        assertFalse(v.hasPermission(config, 4));   // no entry for the code
        assertFalse(v.hasPermission(null, 10));

        // Role 3 is not in 2, 5 while c_f_id 7 is listed, so the same config now gives the
        // opposite answers.
        user.setRole(3);
        user.setC_f_id(7);
        UserSession.saveUser(user);
        assertFalse(v.hasPermission(config, 10));
        assertTrue(v.hasPermission(config, 3));
    }
}
