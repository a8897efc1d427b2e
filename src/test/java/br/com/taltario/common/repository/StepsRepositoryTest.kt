/*
 * Runs StepsRepositoryImpl over an in-memory Room database, built for each test instance and
 * closed after every test. Steps are kept per CPF: initialSteps seeds them and saveSteps writes
 * back changed entries. getStep, getSteps and getPercentageStepsCompleted read them back, so every
 * assertion checks what survives a round trip through the DAO.
 */
package br.com.taltario.common.repository

import androidx.room.Room
import br.com.taltario.common.models.steps.Step
import br.com.taltario.common.models.steps.StepStorage
import br.com.taltario.common.repository.local.step.StepRoomDatabase
import br.com.taltario.common.repository.local.step.StepsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sign-up steps kept per CPF in the Room database (in memory here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StepsRepositoryTest {

    /**
     * Main-thread queries are allowed because runBlocking runs the DAO calls on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StepRoomDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = StepsRepositoryImpl(database.stepItemDao())
    private val cpf = "52998224725"

    @After
    fun close() = database.close()

    @Test
    fun `the first start creates the seven steps, only the simulation in progress`() = runBlocking {
        val steps = repository.initialSteps(cpf)
        // One step for each Step value except DONE, in enum order, seven in all.
        assertEquals(Step.values().toList() - Step.DONE, steps.map { it.step })
        // Only the first step starts in progress.
        assertEquals(listOf(true, false, false, false, false, false, false), steps.map { it.inProgress })
        assertTrue(steps.first().firstStep)
        assertTrue(steps.first().stepStorage is StepStorage.StepSimulateRetirement)
        // A step saved without information reads back as its empty storage.
        assertEquals(StepStorage.StepProfileInvestment(), steps[4].stepStorage)
        // The result pairs a fraction with its whole-percent label; nothing is completed yet.
        assertEquals(0f to "0%", repository.getPercentageStepsCompleted(cpf))
    }

    @Test
    fun `a completed step keeps what its screens stored and counts in the progress`() = runBlocking {
        val steps = repository.initialSteps(cpf)
        // The returned objects are mutable, and saveSteps persists the changed values.
        steps[0].isAlreadyCompleted = true
        steps[0].inProgress = false
        steps[0].stepStorage = StepStorage.StepSimulateRetirement(
            birthdate = "1985-04-12", benefitAge = 65, monthContribution = 300.0
        )
        // This step is marked complete but still marked in progress, and it counts toward the
        // progress all the same.
        steps[2].isAlreadyCompleted = true
        repository.saveSteps(steps)

        // Read back from the database, so the typed storage must round-trip through Room.
        val simulation = repository.getStep(Step.SIMULATE, cpf)!!
        assertEquals(true, simulation.isAlreadyCompleted)
        assertEquals(
            StepStorage.StepSimulateRetirement(birthdate = "1985-04-12", benefitAge = 65, monthContribution = 300.0),
            simulation.stepStorage
        )
        // 2 of 7 completed: 200 / 7 is 28 in whole percent.
        assertEquals(0.28f to "28%", repository.getPercentageStepsCompleted(cpf))
    }

    @Test
    fun `each CPF has its own steps and deleting them leaves the others`() = runBlocking {
        repository.initialSteps(cpf)
        // A second CPF, seeded so that deleting the first can be checked against it.
        repository.initialSteps("11144477735")

        repository.deleteAllSteps(cpf)

        assertTrue(repository.getSteps(cpf).isEmpty())
        assertNull(repository.getStep(Step.SIMULATE, cpf))
        // All seven steps of the other CPF are still there.
        assertEquals(7, repository.getSteps("11144477735").size)
    }
}
