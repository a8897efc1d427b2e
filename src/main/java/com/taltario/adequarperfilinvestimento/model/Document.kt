package com.taltario.adequarperfilinvestimento.model

import br.com.taltario.common.models.documents.DocumentRegulation

/** The file that v1/documento/carregaArquivo returns (name and Base64 content), as in the common models. */
typealias Document = DocumentRegulation
