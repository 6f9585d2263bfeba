/*
 * Robolectric unit tests of AppRepository's input checks. Each check returns a string resource id,
 * either the first failing rule or R.string.valid. Each case builds on the previous one by filling
 * one more field, so the expected id shows the order in which the rules are tried.
 */
package com.melredor.app;

import static org.junit.Assert.assertEquals;

import com.melredor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.repository.AppRepository;

/** The input rules of AppRepository with MessageUtils.Validator: each rule, first failure wins. */
@RunWith(RobolectricTestRunner.class)
public class ValidatorsTest {

    /**
     * Created directly instead of through ViewModelProviders, so the checks run with no activity.
     */
    private final AppRepository repository = new AppRepository();

    @Test
    public void mobileIsRequiredAndMustBeTenDigits() {
        assertEquals(R.string.empty_mobile, repository.validateMobile(""));
        assertEquals(R.string.invalid_mobile, repository.validateMobile("98765"));
        // Ten characters, but one is a letter, so the length alone does not pass.
        assertEquals(R.string.invalid_mobile, repository.validateMobile("98765432l0"));
        assertEquals(R.string.valid, repository.validateMobile("9876543210"));
    }

    @Test
    public void registrationChecksNameQualificationMobileThenOptionalEmail() {
        // With everything blank, the name rule is reported first.
        assertEquals(R.string.empty_name, repository.validateRegistration("", "", "", ""));
        assertEquals(R.string.empty_qualificaiton, repository.validateRegistration("Asha", "", "", ""));
        assertEquals(R.string.empty_mobile, repository.validateRegistration("Asha", "MBBS", "", ""));
        assertEquals(R.string.invalid_mobile, repository.validateRegistration("Asha", "MBBS", "123", ""));
        // An empty email passes, so email is checked only when one is given.
        assertEquals(R.string.valid, repository.validateRegistration("Asha", "MBBS", "9876543210", ""));
        // An address that ends after the @ is rejected.
        assertEquals(R.string.invalid_email, repository.validateRegistration("Asha", "MBBS", "9876543210", "asha@"));
        assertEquals(R.string.valid, repository.validateRegistration("Asha", "MBBS", "9876543210", "asha@example.org"));
    }

    @Test
    public void appointmentNeedsAProcedureOnlyWhenAsked() {
        // Argument order used here: patient name, procedure, mobile, email, date, then the flag
        // that makes the procedure required.
        assertEquals(R.string.empty_patient_name, repository.validateAppointment("", "", "", "", "", "", false, ""));
        assertEquals(R.string.empty_mobile, repository.validateAppointment("Ravi", "", "", "", "", "", false, ""));
        assertEquals(R.string.invalid_mobile, repository.validateAppointment("Ravi", "", "12", "", "", "", false, ""));
        // The flag is true and the procedure is empty, so this fails on the procedure even though
        // a date is given.
        assertEquals(R.string.empty_procedure, repository.validateAppointment("Ravi", "", "9876543210", "", "01-01-2030", "", true, ""));
        // The flag is false, so the empty procedure is skipped and the empty date is reported.
        assertEquals(R.string.empty_date, repository.validateAppointment("Ravi", "", "9876543210", "", "", "", false, ""));
        // A name with no @ fails the email rule once every earlier field is filled.
        assertEquals(R.string.invalid_email, repository.validateAppointment("Ravi", "MRI", "9876543210", "ravi", "01-01-2030", "", true, ""));
        assertEquals(R.string.valid, repository.validateAppointment("Ravi", "MRI", "9876543210", "", "01-01-2030", "", true, ""));
    }

    @Test
    public void otpCountsTheJoinedDigits() {
        assertEquals(R.string.empty_otp, repository.validateOtp("", "", "", ""));
        // Three of the four boxes are filled, so the joined text is not empty but is too short,
        // giving invalid_otp instead of empty_otp.
        assertEquals(R.string.invalid_otp, repository.validateOtp("1", "2", "", "4"));
        assertEquals(R.string.valid, repository.validateOtp("1", "2", "3", "4"));
    }
}
