/*
 * Robolectric tests for changing the contribution payment method. They cover how API responses map
 * to models, how the current method is displayed, and the debit and boleto edit forms. Each test
 * drives a view model against FakeRepository, which returns canned successes and appends every
 * update body to `sent`. This lets a test check both the exposed LiveData and the order and
 * content of outgoing requests. Tests call idle() after each asynchronous call so that work queued
 * on the main looper finishes before results are read.
 */
package br.com.taltario.formapagamento

import android.os.Looper
import br.com.taltario.common.models.CommonResponse
import br.com.taltario.common.models.Contact
import br.com.taltario.common.models.DefaultResponse
import br.com.taltario.common.models.PaymentType
import br.com.taltario.common.models.ProfileBody
import br.com.taltario.common.models.ResultWrapper
import br.com.taltario.common.models.ViewState
import br.com.taltario.common.ok
import br.com.taltario.feature.coresession.entities.UserPhone
import br.com.taltario.feature.pagamentos.RecordingAnalytics
import br.com.taltario.feature.pagamentos.sessionOf
import br.com.taltario.feature.pagamentos.userWithPlan
import br.com.taltario.formapagamento.data.data.mapper.toBankList
import br.com.taltario.formapagamento.data.data.mapper.toPaymentMethodModel
import br.com.taltario.formapagamento.data.data.model.Bank
import br.com.taltario.formapagamento.data.data.model.BankModel
import br.com.taltario.formapagamento.data.data.model.BanksResponse
import br.com.taltario.formapagamento.data.data.model.ContactInfo
import br.com.taltario.formapagamento.data.data.model.Contacts
import br.com.taltario.formapagamento.data.data.model.ContactsBody
import br.com.taltario.formapagamento.data.data.model.PaymentEditBoletoRequest
import br.com.taltario.formapagamento.data.data.model.PaymentEditDebitRequest
import br.com.taltario.formapagamento.data.data.model.PaymentMethodResponse
import br.com.taltario.formapagamento.data.data.repository.PaymentMethodRepository
import br.com.taltario.formapagamento.ui.viewmodel.EditPaymentBoletoViewModel
import br.com.taltario.formapagamento.ui.viewmodel.EditPaymentDebitViewModel
import br.com.taltario.formapagamento.ui.viewmodel.PaymentMethodViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J60: change the contribution payment method (boleto due day or bank debit). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentMethodRulesTest {

    /**
     * Its mutable `method` and `contacts` let a test switch scenarios on the same view model.
     * `sent` keeps debit, boleto and contact bodies in call order, and the boleto test depends on
     * that order.
     */
    private class FakeRepository : PaymentMethodRepository {
        /**
         * The default is a debit method with bank code 136, which the display test resolves to a
         * bank name through getBanks.
         */
        var method = PaymentMethodResponse(inscriptionQuanta = "INS-1", expirationDay = 15, paymentMethodDescription = "débito em conta", bankCode = "136")
        /**
         * One existing contact whose second value, 2, reappears as contactTypeId in the expected
         * ContactsBody; the boleto test empties this list to reach the error path.
         */
        var contacts: List<ContactInfo>? = listOf(ContactInfo(8023, 2))
        val sent = mutableListOf<Any>()
        override suspend fun getMyPaymentMethod() = ok(method)
        override suspend fun updateDebitPaymentMethod(body: PaymentEditDebitRequest) = ok(true).also { sent += body }
        override suspend fun updateBoletoPaymentMethod(body: PaymentEditBoletoRequest) = ok(true).also { sent += body }
        override suspend fun getBanks() = ok(BanksResponse(listOf(Bank("085", "Ailos"), Bank("136", "Unicred"))))
        /**
         * The profile supplies only an e-mail, which the boleto display and the contact update
         * both read.
         */
        override suspend fun getProfileBody(cpf: String) = ok(ProfileBody().apply { contact = Contact(null, "ana@mail.example") })
        override suspend fun getContact() = ok(Contacts(contacts))
        override suspend fun updateContact(contact: ContactsBody, contactId: Int) = ok(CommonResponse(true)).also { sent += contact }
    }

    /**
     * Drains Robolectric's main looper so that queued view-model work runs before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun responseMapsToTheModelMatchingThePaymentTypeIgnoringCase() {
        // The upper-case description still maps to BOLETO, so the type match ignores case; the
        // absent day and name come out as 0 and an empty string.
        val model = PaymentMethodResponse(inscriptionQuanta = "INS-1", paymentMethodDescription = "BOLETO BANCÁRIO").toPaymentMethodModel()
        assertEquals(PaymentType.BOLETO, model.paymentType)
        assertEquals(0, model.expirationDay)
        assertEquals("", model.personName)
        // A description that matches no payment type gives a null paymentType instead of failing.
        assertNull(PaymentMethodResponse(paymentMethodDescription = "Pix").toPaymentMethodModel().paymentType)
        // Bank(code, name) becomes BankModel(name, code), and a null bank list maps to null rather
        // than to an empty list.
        assertEquals(listOf(BankModel("Ailos", "085")), BanksResponse(listOf(Bank("085", "Ailos"))).toBankList())
        assertNull(BanksResponse(null).toBankList())
    }

    @Test
    fun debitMethodIsShownWithItsBankNameAndBoletoWithTheProfileEmail() {
        val repo = FakeRepository()
        val vm = PaymentMethodViewModel(repo, sessionOf(userWithPlan()), RecordingAnalytics())
        vm.getMyPaymentMethods()
        idle()
        // The lower-case debit description maps to ACCOUNT_DEBIT, and bank code 136 is looked up
        // in the getBanks list to fill bankDescription.
        assertEquals(PaymentType.ACCOUNT_DEBIT, vm.paymentMethodModel.value!!.paymentType)
        assertEquals("Unicred", vm.paymentMethodModel.value!!.bankDescription)

        // The same view model is reloaded after the fake's response changes; for a boleto, the
        // e-mail comes from the profile body.
        repo.method = PaymentMethodResponse(inscriptionQuanta = "INS-1", expirationDay = 25, paymentMethodDescription = "Boleto Bancário")
        vm.getMyPaymentMethods()
        idle()
        assertEquals("ana@mail.example", vm.paymentMethodModel.value!!.email)
    }

    @Test
    fun debitFormNeedsEveryFieldAndSendsTheCpfDigitsOnly() {
        val repo = FakeRepository()
        val vm = EditPaymentDebitViewModel(repo, sessionOf(userWithPlan(planId = 3)), RecordingAnalytics())
        val model = repo.method.toPaymentMethodModel()
        // Right after the model is set, fieldsOk is false because every form field is still empty.
        vm.setPaymentMethodModel(model, isEdition = false, newPayment = "Débito em Conta")
        assertEquals(false, vm.fieldsOk.value)

        vm.fieldFullName.set("Ana Souza"); vm.documentId.set("529.982.247-25")
        vm.accountNumber.set("12345"); vm.accountDigit.set("6"); vm.agencyNumber.set("0001")
        vm.accountTypeSelected.set("Corrente"); vm.expirationDaySelected.set(15)
        // setBanksToValidate returns the code of the model's bank when the list contains it. Here
        // 136 is the second entry, and this call is the one that turns fieldsOk true.
        assertEquals("136", vm.setBanksToValidate(listOf(BankModel("Ailos", "085"), BankModel("Unicred", "136"))))
        assertEquals(true, vm.fieldsOk.value)
        // Clearing a single field and revalidating drops fieldsOk back to false.
        vm.accountDigit.set("")
        vm.validateAllFields()
        assertEquals(false, vm.fieldsOk.value)
        // A bank list without code 136 makes setBanksToValidate return an empty string.
        assertEquals("", vm.setBanksToValidate(listOf(BankModel("Ailos", "085"))))

        idle()
        // The request strips punctuation from the CPF (529.982.247-25 becomes 52998224725).
        // planCode 3 comes from the session plan, the description from newPayment and the
        // inscription from the model.
        val request = vm.createPaymentRequest(model)
        assertEquals("52998224725", request.personDocumentId)
        assertEquals(3, request.planCode)
        assertEquals("Débito em Conta", request.paymentMethodDescription)
        assertEquals("INS-1", request.inscriptionQuanta)
    }

    @Test
    fun boletoChangeUpdatesTheContactFirstAndNeedsADueDay() {
        val repo = FakeRepository()
        // The expected contact phone later is 5511999990000: the second UserPhone field, then the
        // first, then the number.
        val vm = EditPaymentBoletoViewModel(repo, RecordingAnalytics(), sessionOf(userWithPlan().apply { defaultPhone = UserPhone("11", "55", "999990000") }))
        // With no due day chosen the form is invalid; choosing day 25 makes it valid.
        vm.validateAllFields()
        assertFalse(vm.fieldsOk.value!!)
        vm.expirationDaySelected.set(25)
        vm.validateAllFields()
        assertTrue(vm.fieldsOk.value!!)

        vm.setPaymentMethodModel(repo.method.toPaymentMethodModel(), "Boleto Bancário")
        idle()
        // updateInfo sends the contact update first (sent[0]) and the boleto change second
        // (sent[1]), then reports Success.
        vm.updateInfo()
        idle()
        assertEquals(ContactsBody(phone = "5511999990000", email = "ana@mail.example", contactTypeId = 2), repo.sent[0])
        val request = repo.sent[1] as PaymentEditBoletoRequest
        assertEquals(25, request.expirationDay)
        assertEquals("Boleto Bancário", request.paymentMethodDescription)
        // planCode 1 comes from the plan built by userWithPlan() with no arguments, just as planId
        // = 3 gave 3 in the debit test.
        assertEquals(1, request.planCode)
        assertEquals(ViewState.Success<Unit>(), vm.stateView.value)

        // With no existing contact, updateInfo ends in Error and `sent` stays at two entries, so
        // no further contact or boleto body is sent.
        repo.contacts = emptyList()
        vm.updateInfo()
        assertTrue(vm.stateView.value is ViewState.Error)
        assertEquals(2, repo.sent.size)
    }
}
