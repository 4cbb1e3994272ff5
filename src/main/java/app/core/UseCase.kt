package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * UseCase — базовый класс: UI вызывает invoke(params) и коллектит возвращаемый Flow<Result<R>>.
 * read() — единственное, что подклассы должны реализовать.
 * Ошибка потока отдаётся как Result.Failure, а поток выполняется в контексте callbacks.
 */
abstract class UseCase<P, R>(private val callbacks: CoroutineDispatcher) {
    operator fun invoke(params: P): Flow<Result<R>> {
        val flow = read(params)
        val errorHandled = flow.catch { error -> emit(Result.Failure(Exception(error)) as Result<R>) }
        return errorHandled.flowOn(callbacks as CoroutineContext)
    }

    protected abstract fun read(params: P): Flow<Result<R>>
}
