// Stands in for the app's backend: routes for plans — dashboard, balances and statement,
// contributions and payments, beneficiaries, investment profiles and returns, covers, simulations.
package backend;

import static backend.BackendStandIn.*;
import static backend.Routes.*;

import com.google.gson.*;
import java.time.*;
import java.util.*;

final class Plans {
    private Plans() { }

    static JsonObject dashboard(Ctx c) {
        JsonObject p = c.who(), pl = c.planOrNull();
        int unread = 0;
        for (JsonObject n : objs(list(p, "notificacoes"))) if (!b(n, "lida")) unread++;
        JsonObject res = o("notificacoesNaoLidas", unread, "nomeParticipante", s(p, "nome"), "dataNascimento", s(p, "dataNascimento"), "idade", age(s(p, "dataNascimento")),
            "codigoOcupacaoPrincipal", i(p, "codigoOcupacao"), "menus", new JsonArray(), "secoes", new JsonArray());
        if (pl == null) {
            res.addProperty("idSituacaoParticipante", 999);
            res.addProperty("situacaoParticipante", "Convidado");
            res.add("secoes", arr("simular", "contratar", "tire-suas-duvidas"));
            res.add("menus", arr("simular", "aprenda"));
            return res;
        }
        double bal = saldo(pl), own = d(pl, "contribuicaoMensal"), emp = d(pl, "contribuicaoEmpregador");
        int n = monthsTo(s(p, "dataNascimento"), i(pl, "idadeAposentadoria"));
        JsonObject prof = perfil(i(pl, "idPerfil"));
        double fv = project(bal, own + emp, n, rate()), renda = d(p, "rendaDeclarada");
        double idealIncome = renda * 0.7, idealFv = idealIncome * i(cfg(), "mesesBeneficio");
        double g = Math.pow(1 + rate(), Math.max(1, n)), idealMonthly = n <= 0 ? 0 : Math.max(0, (idealFv - bal * g) * rate() / (g - 1));
        LocalDate prev = today().minusMonths(1);
        res.addProperty("idSituacaoParticipante", i(pl, "idTipoSituacao"));
        res.addProperty("situacaoParticipante", s(pl, "situacao"));
        res.addProperty("situacaoPlano", list(pl, "suspensoes").isEmpty() || activeSuspension(pl) == null ? s(pl, "situacao") : "Suspenso");
        res.addProperty("idSituacaoPlano", i(pl, "idTipoSituacao"));
        res.add("previdencia", o("nomePlano", s(pl, "nomePlano"), "saldoAtual", bal, "saldoProjetado", fv, "perfilInvestimento", s(prof, "nome"),
            "rentabilidadeMesAnterior", String.format(Locale.ROOT, "%.2f", d(prof, "taxaMensal") * 100), "mesAnterior", mm(prev), "opcaoTributacao", s(pl, "tributacao"),
            "contribuicaoMensal", own, "idadeAposentadoria", i(pl, "idadeAposentadoria"), "rendaProjetada", income(fv), "rendaMensal", retired(pl) ? d(obj(pl, "beneficio"), "rendaMensal") : null,
            "rendadeclarada", renda, "contribuicaoAtualIdeal", idealMonthly <= 0 ? 100 : (int) Math.min(100, own * 100 / idealMonthly), "rendaProjetadaIdeal", r2(idealIncome),
            "contribuicaoMensalIdeal", r2(idealMonthly), "contribuicaoMensalEmpregador", emp, "contribuicaoEmAtraso", openParcels(pl, true).size(), "contribuicaoEmAberto", openParcels(pl, false).size()));
        res.add("perfilInvestimento", o("id", i(prof, "id"), "nome", s(prof, "nome"), "cor", s(prof, "cor"), "perfilInvestidor", s(p, "perfilInvestidor")));
        res.addProperty("codigoPostoAtendimento", 100);
        res.addProperty("codigoInstituidorExterno", (int) num(s(pl, "codigoInstituidorExterno")));
        JsonArray covers = new JsonArray();
        for (JsonObject cv : objs(list(pl, "coberturas")))
            covers.add(o("tipoRisco", riskName(cv), "capitalSegurado", d(cv, "capitalSegurado"), "contribuicao", d(cv, "contribuicao"),
                "contribuicaoIdealContratavel", r2(renda * i(cfg(), "multiplicadorIdeal") * riskRate(s(cv, "tipoRisco").toLowerCase(), age(s(p, "dataNascimento")))),
                "capitalSeguradoIdealContratavel", renda * i(cfg(), "multiplicadorIdeal"), "capitalSeguradoAtualIdeal", (int) Math.min(100, d(cv, "capitalSegurado") * 100 / Math.max(1, renda * i(cfg(), "multiplicadorIdeal")))));
        res.add("coberturasRisco", covers);
        JsonArray bens = new JsonArray();
        for (JsonObject bf : objs(list(pl, "beneficiarios")))
            bens.add(o("nome", s(bf, "nome"), "parentesco", s(bf, "descricaoParentesco"), "percentual", d(bf, "percentualParticipacao"), "urlAvatar", s(bf, "urlAvatar"), "planos", arr(o("nome", s(pl, "nomePlano")))));
        res.add("beneficiarios", bens);
        res.addProperty("periodoAbertoMigracaoPerfil", b(cfg(), "migracaoPerfilAberta") ? 1 : 0);
        res.addProperty("periodoAbertoFormaRecebimento", retired(pl) ? 1 : 0);
        res.addProperty("contribuicaoNecessaria", r2(Math.max(0, idealMonthly - own)));
        double economy = 0;
        for (JsonObject m : objs(list(pl, "movimentos"))) if (String.valueOf(s(m, "tipo")).startsWith("Contribuição participante") || "Aporte".equals(s(m, "tipo"))) economy += d(m, "valor");
        res.addProperty("economiaTotal", r2(economy * d(cfg(), "aliquotaDeducao")));
        if (retired(pl)) {
            JsonObject bf = obj(pl, "beneficio");
            LocalDate st = date(s(bf, "inicio"));
            int paid = st == null ? 0 : (int) Period.between(st, today()).toTotalMonths(), total = i(bf, "prazoMeses");
            LocalDate next = today().withDayOfMonth(Math.max(1, i(bf, "diaPagamento")));
            if (!next.isAfter(today())) next = next.plusMonths(1);
            res.add("consumoAposentadoria", o("saldoAtual", bal, "percentualSaldoConsumido", total == 0 ? 0.0 : Math.min(100.0, paid * 100.0 / total), "duracaoMesesRendaRestante", Math.max(0, total - paid),
                "rendaAtual", d(bf, "rendaMensal"), "dataProximoPagamento", o("codigo", fmt(next), "descricao", String.format("%02d/%02d/%d", next.getDayOfMonth(), next.getMonthValue(), next.getYear())),
                "formaRecebimento", o("codigo", "PRAZO_DETERMINADO", "descricao", s(bf, "formaRecebimento"))));
            res.add("secoes", sections(p, "saldoAposentado", "tireSuasDuvidas"));
            res.add("menus", arr("Recibo_Beneficio", "Forma_Recebimento", "Extratos", "Informe_Rendimentos", "Dados_Cadastrais", "Documentos", "Beneficiarios", "Configuracoes",
                "Perfil_Investimento", "Rentabilidade_Perfil", "Politica_Investimentos", "Composicao_Carteira"));
        } else {
            res.add("secoes", sections(p, "saldoAtivo", "aposentadoria", "fiqueDeOlho", "facaAcontecer", "protecaoFamiliar", "beneficiarios", "compartilhe", "tireSuasDuvidas"));
            res.add("menus", arr("Revisar_Plano", "Alterar_Contribuicao", "Contribuicao_Extra", "Protecao_Familiar", "Pagar_Menos_IR", "Pagamentos", "Presentear_Alguem", "Simular_Aposentadoria",
                "Comparar_Planos", "Beneficiarios", "Dados_Cadastrais", "Documentos", "Extratos", "Informe_Rendimentos", "Pausar_Contribuicoes", "Simular_Resgate", "Configuracoes",
                "Perfil_Investimento", "Rentabilidade_Perfil", "Simular_Perfil_Investidor", "Adequar_Perfil_Investimento", "Politica_Investimentos", "Composicao_Carteira"));
        }
        return res;
    }
    /** The home's sections; the new Cooprev plan (id 4) comes before the last for one who has none and told no intention. */
    static JsonElement sections(JsonObject p, String... keys) {
        List<String> l = new ArrayList<>(List.of(keys));
        boolean cooprev = b(p, "intencaoAdesao");
        for (JsonObject pl : objs(list(p, "planos"))) cooprev |= i(pl, "idPlano") == 4;
        if (!cooprev) l.add(l.size() - 1, "novo-cooprev");
        return toJson(l);
    }
    static JsonObject activeSuspension(JsonObject pl) {
        for (JsonObject x : objs(list(pl, "suspensoes"))) {
            LocalDate end = date(s(x, "fimSuspensao"));
            if (!has(x, "dataReversao") && end != null && !end.isBefore(today())) return x;
        }
        return null;
    }
    static JsonObject extract(Ctx c) {
        JsonObject pl = c.plan();
        LocalDate from = date(c.q("dataCompetenciaInicial")), to = date(c.q("dataCompetenciaFinal"));
        double quota = d(cfg(), "valorCota");
        TreeMap<String, TreeMap<String, List<JsonObject>>> years = new TreeMap<>(Comparator.reverseOrder());
        double emp = 0, ret = 0, own = 0;
        for (JsonObject m : objs(list(pl, "movimentos"))) {
            LocalDate dt = date(s(m, "data"));
            String t = String.valueOf(s(m, "tipo"));
            if (t.contains("empregador")) emp += d(m, "valor"); else if (t.startsWith("Rentab")) ret += d(m, "valor"); else own += d(m, "valor");
            if (from != null && dt.isBefore(from.withDayOfMonth(1)) || to != null && dt.isAfter(to.withDayOfMonth(to.lengthOfMonth()))) continue;
            years.computeIfAbsent(String.valueOf(dt.getYear()), k -> new TreeMap<>(Comparator.reverseOrder())).computeIfAbsent(String.format("%02d", dt.getMonthValue()), k -> new ArrayList<>()).add(m);
        }
        double bal = saldo(pl);
        JsonArray ys = new JsonArray();
        for (var y : years.entrySet()) {
            JsonArray ms = new JsonArray();
            double yIn = 0, yRet = 0;
            for (var mo : y.getValue().entrySet()) {
                JsonArray mv = new JsonArray();
                double mIn = 0, mRet = 0;
                for (JsonObject m : mo.getValue()) {
                    mv.add(o("tipo", s(m, "tipo"), "natureza", s(m, "natureza"), "data", s(m, "data"), "dataCompetencia", s(m, "data").substring(0, 7), "valor", d(m, "valor")));
                    if (String.valueOf(s(m, "tipo")).startsWith("Rentab")) mRet += d(m, "valor"); else mIn += d(m, "valor");
                }
                yIn += mIn; yRet += mRet;
                ms.add(o("mes", mo.getKey(), "mesAno", mo.getKey() + "/" + y.getKey(),
                    "saldoParticipante", mIn, "saldoRentabilidade", mRet, "resumoMensal", resume(pl, mIn + mRet, 0, mRet, mIn, quota), "movimentacoes", mv));
            }
            ys.add(o("ano", y.getKey(), "resumoAnual", resume(pl, yIn + yRet, 0, yRet, yIn, quota), "meses", ms));
        }
        return o("resumoExtrato", resume(pl, bal, emp, ret, d(pl, "saldoInicial") + own, quota), "anos", ys);
    }
    static JsonObject resume(JsonObject pl, double total, double emp, double ret, double own, double quota) {
        return o("inscricaoQuanta", s(pl, "inscricao"), "totalAposentadoria", total, "totalEmpregadorInstituidor", emp, "totalRentabilidade", ret, "totalRendimentos", ret,
            "totalSaldoParticipante", own, "saldoCotas", total / quota, "dataCota", s(cfg(), "dataCota"), "valorCota", quota);
    }
    static JsonObject projections(Ctx c) {
        JsonObject p = c.who(), pl = c.plan();
        double bal = saldo(pl), own = d(pl, "contribuicaoMensal"), emp = d(pl, "contribuicaoEmpregador"), renda = d(p, "rendaDeclarada");
        int n = monthsTo(s(p, "dataNascimento"), i(pl, "idadeAposentadoria")), yearsDet = i(cfg(), "anosPrazoDeterminado");
        double fvOwn = project(bal, own, n, rate()), fvEmp = project(0, emp, n, rate()), fv = fvOwn + fvEmp, pct = d(cfg(), "percentualSaldo");
        double idealFv = renda * 0.7 * i(cfg(), "mesesBeneficio");
        double idealMonthly = n <= 0 ? 0 : monthlyFor(bal, idealFv, n, rate());
        JsonObject m = cover(pl, "morte"), iv = cover(pl, "invalidez");
        double capIdeal = renda * i(cfg(), "multiplicadorIdeal");
        int a = age(s(p, "dataNascimento"));
        LocalDate elig = date(s(p, "dataNascimento")).plusYears(i(pl, "idadeAposentadoria"));
        return o("projecoes", o("dataAdesao", s(pl, "dataInicio"), "dataReferenciaSimulacao", fmt(today()),
            "proponente", o("dataNascimento", s(p, "dataNascimento"), "valorRendaDeclarada", renda),
            "beneficio", o("tempoPrazoIndeterminadoAnos", i(cfg(), "mesesBeneficio") / 12, "tempoPrazoDeterminadoAnos", yearsDet, "contagemEspera", (n / 12) + " anos e " + (n % 12) + " meses",
                "dataElegibilidade", fmt(elig), "idadeAposentadoria", i(pl, "idadeAposentadoria"), "percentualSaldo", (int) pct,
                "previdencia", o("valoresEmpregador", o("valorContribuicaoMensal", emp, "valorSaldoFuturo", fvEmp), "valoresProponente", o("valorContribuicaoMensal", own, "valorSaldoFuturo", fvOwn),
                    "totalPrevidencia", o("valorContribuicaoMensal", own + emp, "valorRendaPrazoIndeterminado", income(fv), "valorSaldoAtual", bal, "valorSaldoFuturo", fv,
                        "valorRendaPercentualSaldo", r2(fv * pct / 100), "valorRendaPrazoDeterminado", r2(fv / (yearsDet * 12))),
                    "ideal", o("valorContribuicaoMensal", idealMonthly, "valorRendaPrazoIndeterminado", r2(renda * 0.7), "valorSaldoAtual", bal, "valorSaldoFuturo", idealFv,
                        "valorRendaPercentualSaldo", r2(idealFv * pct / 100), "valorRendaPrazoDeterminado", r2(idealFv / (yearsDet * 12)))),
                "riscos", o("totalRisco", o("valorContribuicaoMensal", riskTotal(pl)), "nomeSeguradora", s(cat().getAsJsonObject("seguradora"), "nome"),
                    "ideal", o("invalidez", idealRisk(iv, capIdeal, riskRate("invalidez", a)), "morte", idealRisk(m, capIdeal, riskRate("morte", a))),
                    "morte", m == null ? null : o("valorContribuicaoMensal", d(m, "contribuicao"), "valorCapitalSegurado", d(m, "capitalSegurado")),
                    "invalidez", iv == null ? null : o("valorContribuicaoMensal", d(iv, "contribuicao"), "valorCapitalSegurado", d(iv, "capitalSegurado"))),
                "totalBeneficio", o("valorContribuicaoMensal", own + emp + riskTotal(pl)))));
    }
    static JsonObject idealRisk(JsonObject cur, double capIdeal, double rr) {
        double curCap = cur == null ? 0 : d(cur, "capitalSegurado"), hire = Math.max(0, capIdeal - curCap);
        return o("valorCapitalSegurado", capIdeal, "valorContribuicaoMensal", capIdeal * rr, "valorCapitalSeguradoContratavel", hire, "valorContribuicaoMensalContratavel", hire * rr);
    }
    static JsonObject quickSimulation(Ctx c) {
        JsonObject b = c.b(), prop = obj(b, "proponente"), prev = obj(b, "previdencia"), fam = obj(b, "protecaoFamiliar");
        String birth = s(prop, "dataNascimento");
        if (date(birth) == null) throw new Fail(422, "Informe a data de nascimento.");
        int a = age(birth), retireAge = has(prev, "idadeBeneficio") ? i(prev, "idadeBeneficio") : 65;
        if (retireAge <= a) throw new Fail(422, "A idade do benefício deve ser maior que a idade atual.");
        int n = monthsTo(birth, retireAge);
        double r = rate(), monthly, fv, renda = d(prop, "rendaDeclarada"), minC = minContribution(), maxC = Math.max(minC, renda * 0.3);
        if (d(prev, "contribuicaoMensal") > 0) { monthly = d(prev, "contribuicaoMensal"); fv = project(0, monthly, n, r); }
        else {
            double target = d(prev, "rendaFutura") > 0 ? d(prev, "rendaFutura") : d(prop, "rendaDeclarada") * 0.7;
            fv = target * i(cfg(), "mesesBeneficio");
            monthly = monthlyFor(0, fv, n, r);
        }
        // The proposal stays within the contribution limits the form sends.
        if (monthly < minC || monthly > maxC) { monthly = Math.min(maxC, Math.max(minC, monthly)); fv = project(0, monthly, n, r); }
        double cap = renda * i(cfg(), "multiplicadorIdeal");
        JsonObject famOut = new JsonObject();
        for (String k : new String[]{"morte", "invalidez"}) {
            double rr = riskRate(k, a), contrib = d(obj(fam, k), "contribuicaoMensal"), capital = d(obj(fam, k), "capitalSegurado");
            if (contrib > 0) capital = contrib / rr; else { if (capital <= 0) capital = cap; contrib = capital * rr; }
            famOut.add(k, o("contribuicaoMensal", contrib, "capitalSegurado", capital));
        }
        return o("previdencia", o("rendaFutura", income(fv), "saldoProjetado", fv, "idadeBeneficio", retireAge, "contribuicaoMensal", monthly, "dataNascimento", birth, "profile", s(prop, "tipoInvestidor")),
            "protecaoFamiliar", famOut,
            // The app's cover steppers hold monthly contributions: their limits are contributions (10 up to the one for twice the ideal capital)
            "formulario", o("morte", o("min", 10.0, "max", r2(cap * 2 * riskRate("morte", a)), "step", 10), "invalidez", o("min", 10.0, "max", r2(cap * 2 * riskRate("invalidez", a)), "step", 10),
                "idadeBeneficio", o("min", (double) a + 1, "max", 90.0, "step", 1), "rendaFutura", o("min", 500.0, "max", Math.max(500, renda * 2), "step", 100),
                "saldoProjetado", o("min", 0.0, "max", fv * 3, "step", 1000), "contribuicaoMensal", o("min", minC, "max", maxC, "step", 50)));
    }

    static void register(BackendStandIn s) {
        // ---- dashboard, plans
        s.r("GET", "v2/features/inicio/secoes", Plans::dashboard);
        s.r("GET", "v1/participante/meusPlanos", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject pl : objs(list(c.who(), "planos")))
                a.add(o("codigo", i(pl, "idPlano"), "nome", s(pl, "nomePlano"), "dataAdesao", s(pl, "dataInicio"), "codigoInstituidor", i(pl, "codigoInstituidor"),
                    "codigoSituacao", i(pl, "idTipoSituacao"), "tipoSituacao", s(pl, "situacao"), "situacao", s(pl, "situacao"), "central", s(pl, "nomeCentral"),
                    "participanteAilos", false, "numeroInscricao", s(pl, "inscricao"), "valorSaldoParticipante", saldo(pl), "cnpjEmpregador", s(pl, "cnpjEmpregador")));
            return a;
        });
        s.r("GET", "v3/participante/conta/extratoDetalhado", Plans::extract);
        s.r("GET", "v1/extratoFinanceiroResumidoPDF", c -> o("idArquivo", "extrato-" + s(c.plan(), "inscricao") + "-" + digits(c.q("dataCompetenciaInicial")) + "-" + digits(c.q("dataCompetenciaFinal"))));
        s.r("POST", "v1/beneficio/participante/extratoFinanceiroResumidoPDF/enviarEmail/postagem", c -> { c.plan(); return S.sent("extrato", c); });
        s.r("POST", "v1/participante/conta/informeRendimentos", c -> {
            String y = s(c.b(), "anoCompetencia");
            if (y != null && (int) num(y) >= today().getYear()) throw new Fail(422, "Informe de rendimentos disponível apenas para anos anteriores.");
            c.plan();
            return S.sent("informe-rendimentos", c);
        });

        // ---- contributions
        s.r("GET", "v1/features/contribuicoes/inicio", c -> {
            JsonObject pl = c.planOrNull();
            if (pl == null) return o("coberturas", new JsonArray(), "contribuicoes", new JsonArray(), "podeContratarProtecaoFamiliar", false);
            JsonArray cov = new JsonArray();
            for (JsonObject x : objs(list(pl, "coberturas"))) cov.add(o("capitalSegurado", d(x, "capitalSegurado"), "contribuicaoMensal", d(x, "contribuicao"), "nome", s(x, "nome")));
            JsonArray con = arr(o("nome", "participante", "valorMensal", d(pl, "contribuicaoMensal")));
            if (d(pl, "contribuicaoEmpregador") > 0) con.add(o("nome", "empregador", "valorMensal", d(pl, "contribuicaoEmpregador")));
            return o("coberturas", cov, "contribuicoes", con, "podeContratarProtecaoFamiliar", !retired(pl) && list(pl, "coberturas").size() < 2);
        });
        s.r("GET", "v1/features/alterar-contribuicao/inicio/{idAdesao}", c -> o("contribuicaoMensalAtual", d(c.plan(), "contribuicaoMensal"), "contribuicaoMinima", minContribution(), "contribuicaoMaxima", maxContribution(c.who())));
        s.r("GET", "v1/features/alterar-contribuicao/simular", c -> {
            JsonObject p = c.who(), pl = c.plan();
            double v = num(c.q("contribuicaoMensal"));
            if (v < minContribution() || v > maxContribution(p)) throw new Fail(422, String.format("O valor deve estar entre R$ %.2f e R$ %.2f.", minContribution(), maxContribution(p)));
            double fv = project(saldo(pl), v + d(pl, "contribuicaoEmpregador"), monthsTo(s(p, "dataNascimento"), i(pl, "idadeAposentadoria")), rate());
            return o("rendaMensalProjetada", income(fv), "saldoTotalProjetado", fv);
        });
        s.r("POST", "v1/participante/alteraValorContribuicao", c -> { setContribution(c, s(c.b(), "valor")); return o("valorAlterado", true, "sucesso", true); });
        s.r("POST", "v1/participante/atualizaDadosParticipante", c -> { updateUserData(c); return o("sucesso", true); });
        s.r("GET", "v1/participante/meuPlanoContribuicoes", c -> {
            JsonObject pl = c.plan();
            JsonArray types = arr(o("tipoContribuicao", "Participante", "valorContribuicao", d(pl, "contribuicaoMensal")));
            if (d(pl, "contribuicaoEmpregador") > 0) types.add(o("tipoContribuicao", "Empregador", "valorContribuicao", d(pl, "contribuicaoEmpregador")));
            JsonArray risks = new JsonArray();
            for (JsonObject x : objs(list(pl, "coberturas"))) risks.add(o("tipoRisco", s(x, "tipoRisco"), "valorContribuicao", d(x, "contribuicao"), "valorCapitalSegurado", d(x, "capitalSegurado")));
            return o("listaTipoContribuicao", types, "valorTotalContribuicaoRisco", riskTotal(pl), "listaContribuicaoRisco", risks, "dataAdesao", s(pl, "dataInicio") + "T00:00:00");
        });
        s.r("GET", "v1/participante/suspensoesContribuicao", c -> list(c.plan(), "suspensoes"));
        s.r("POST", "v1/participante/suspensoesContribuicao/inserir", c -> {
            JsonObject pl = c.plan(), b = c.b();
            int months = i(b, "qtdeMesesSuspensao");
            if (retired(pl)) throw new Fail(422, "Plano em benefício não recebe contribuições.");
            if (months < 1 || months > i(cfg(), "maxMesesSuspensao")) throw new Fail(422, "A suspensão deve ser de 1 a " + i(cfg(), "maxMesesSuspensao") + " meses.");
            if (activeSuspension(pl) != null) throw new Fail(422, "Já existe uma suspensão em andamento.");
            LocalDate start = today().plusMonths(1).withDayOfMonth(1);
            list(pl, "suspensoes").add(o("dataSolicitacaoSuspensao", has(b, "dataSolicitacaoSuspensao") ? s(b, "dataSolicitacaoSuspensao") : fmt(today()), "inicioSuspensao", fmt(start),
                "fimSuspensao", fmt(start.plusMonths(months).minusDays(1)), "dataReversao", null, "observacoes", s(b, "observacoes"), "contribuicao", s(b, "contribuicao")));
            return o("sucesso", true);
        });
        s.r("POST", "v1/participante/suspensoesContribuicao/remover", c -> {
            JsonObject x = activeSuspension(c.plan());
            if (x == null) throw new Fail(404, "Nenhuma suspensão em andamento.");
            x.addProperty("dataReversao", has(c.b(), "dataReversao") ? s(c.b(), "dataReversao") : fmt(today()));
            return o("sucesso", true);
        });

        // ---- extra contributions
        s.r("POST", "v1/features/contribuicao-extra/boleto-aporte", c -> {
            JsonObject pl = c.plan(), b = c.b();
            double v = d(b, "valorAporte");
            if (v < d(cfg(), "aporteMinimo")) throw new Fail(422, String.format("O valor mínimo do aporte é R$ %.2f.", d(cfg(), "aporteMinimo")));
            LocalDate due = date(s(b, "dataVencimento"));
            if (due == null || due.isBefore(today())) throw new Fail(422, "Data de vencimento inválida.");
            String id = "aporte-" + s(pl, "inscricao") + "-" + (list(pl, "boletos").size() + 1);
            list(pl, "boletos").add(o("id", id, "valor", v, "vencimento", fmt(due)));
            S.outbox.add(o("tipo", "boleto-aporte", "inscricao", s(pl, "inscricao"), "valor", v, "vencimento", fmt(due)));
            return o("sucesso", true, "arquivo", o("id", id, "urlAssinada", fileUrl(id), "nome", id + ".pdf"));
        });
        s.r("POST", "v1/participante/conta/aporteDebitoAutorizado/gera", c -> {
            JsonObject pl = c.plan(), b = c.b();
            if (d(b, "valor") < d(cfg(), "aporteMinimo")) throw new Fail(422, String.format("O valor mínimo do aporte é R$ %.2f.", d(cfg(), "aporteMinimo")));
            if (list(c.who(), "contas").isEmpty()) throw new Fail(422, "Nenhuma conta bancária cadastrada.");
            list(pl, "debitos").add(o("valor", d(b, "valor"), "vencimento", s(b, "vencimento")));
            return o("sucesso", true);
        });
        s.r("GET", "v1/participante/conta/aporteProgramado", c -> {
            JsonObject p = c.who(), pl = c.plan();
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(list(pl, "aportes"))) {
                JsonObject y = x.deepCopy();
                y.addProperty("inscricaoQuanta", (int) num(s(pl, "inscricao")));
                y.addProperty("cpf", s(p, "cpf"));
                y.addProperty("nomeParticipante", s(p, "nome"));
                y.addProperty("codigoInstituidor", i(pl, "codigoInstituidor"));
                a.add(y);
            }
            return a;
        });
        s.r("POST", "v1/participante/conta/aporteProgramado", c -> {
            JsonObject pl = c.plan(), b = c.b();
            if (d(b, "valorAporte") < d(cfg(), "aporteMinimo")) throw new Fail(422, String.format("O valor mínimo do aporte é R$ %.2f.", d(cfg(), "aporteMinimo")));
            if (i(b, "diaVencimento") < 1 || i(b, "diaVencimento") > 28) throw new Fail(422, "Dia de vencimento inválido.");
            JsonArray a = list(pl, "aportes");
            String end = s(b, "fimAporte"); // the app sends "" for an open-ended schedule and reads no end as open-ended
            a.add(o("idAporte", (long) nextId(a, "idAporte"), "inicioAporte", s(b, "inicioAporte"), "fimAporte", end == null || end.isEmpty() ? null : end, "diaVencimento", i(b, "diaVencimento"),
                "diaVencimentoContribuicao", i(obj(pl, "formaPagamento"), "diaVencimento"), "valorAporte", d(b, "valorAporte"), "valorAporteEmpregador", 0.0,
                "tipoAporte", "PROGRAMADO", "origemAporte", "APP", "descricaoFormaPagamentoAporte", s(b, "formaPagamento"), "situacaoAporte", "ATIVO", "codigoBanco", 0, "codigoAngariador", 0));
            return o("sucesso", true);
        });
        s.r("DELETE", "v1/participante/conta/aporteProgramado", c -> {
            JsonArray a = list(c.plan(), "aportes");
            JsonObject x = find(a, "idAporte", c.q("idAporte"));
            if (x == null) throw new Fail(404, "Aporte programado não encontrado.");
            a.remove(x);
            return o("sucesso", true);
        });
        s.r("GET", "v1/participante/dadosBancarios", c -> bankDetails(c.who()));
        s.r("GET", "v1/participante/conta/dadosConta", c -> bankDetails(c.who()));

        // ---- payments
        s.r("GET", "v1/features/pagamentos/parcelas", c -> {
            JsonObject pl = c.plan();
            JsonArray late = new JsonArray(), due = new JsonArray();
            openParcels(pl, true).forEach(x -> late.add(parcela(x)));
            openParcels(pl, false).forEach(x -> due.add(parcela(x)));
            return o("vencidas", late, "avencer", due);
        });
        s.r("POST", "v1/participante/conta/parcelasAVencer", c -> ticket(c.plan(), findParcel(c), "boleto-a-vencer"));
        s.r("POST", "v1/participante/conta/parcelasVencidas", c -> {
            JsonObject x = findParcel(c);
            if (!date(s(x, "dataVencimento")).isBefore(today())) throw new Fail(422, "Parcela ainda não vencida.");
            return ticket(c.plan(), x, "boleto-vencida");
        });
        s.r("POST", "v1/participante/conta/gerarCobrancaParcelasVencidas", c -> {
            JsonObject x = findParcel(c);
            if (list(c.who(), "contas").isEmpty()) throw new Fail(422, "Nenhuma conta bancária cadastrada.");
            x.addProperty("formaPagamento", "Débito em conta");
            x.addProperty("cobrancaDebito", true);
            return o("sucesso", true);
        });
        s.r("POST", "v1/participante/conta/enviaEmailBoletoParcelasAVencer", c -> { findParcel(c); return S.sent("boleto-email", c); });
        s.r("GET", "v1/beneficio/participante/inadimplentes", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : openParcels(c.plan(), true))
                a.add(o("dataCompetencia", s(x, "competencia"), "dataVencimento", s(x, "dataVencimento"), "valor", d(x, "valorTotal"), "numeroDocumentoProducaoDiaria", "D" + s(x, "idParcela"),
                    "descricaoEvento", "Contribuição mensal", "identificadorAtena", s(x, "identificadorAtena")));
            return o("parcelasInadimplentes", a);
        });
        s.r("POST", "v1/beneficio/participante/inadimplentes/cobranca/suspender", c -> {
            JsonObject pl = c.plan();
            int n = 0;
            for (JsonObject q : objs(list(c.b(), "parcelasInadimplentes"))) {
                JsonObject x = find(list(pl, "parcelas"), "identificadorAtena", s(q, "identificadorAtena"));
                if (x != null && "aberta".equals(s(x, "situacao"))) { x.addProperty("situacao", "cobranca-suspensa"); n++; }
            }
            if (n == 0) throw new Fail(422, "Nenhuma parcela em atraso selecionada.");
            return o("sucesso", true);
        });
        s.r("GET", "v1/beneficio/participante/formaPagamento", c -> {
            JsonObject pl = c.plan(), y = obj(pl, "formaPagamento").deepCopy();
            y.addProperty("inscricaoQuanta", s(pl, "inscricao"));
            return y;
        });
        s.r("POST", "v1/beneficio/participante/formaPagamento/alterar", c -> {
            JsonObject pl = c.plan(), b = c.b();
            if (has(b, "diaVencimento") && (i(b, "diaVencimento") < 1 || i(b, "diaVencimento") > 28)) throw new Fail(422, "Dia de vencimento inválido.");
            if (s(b, "descricaoFormaPagamento") == null) throw new Fail(422, "Informe a forma de pagamento.");
            JsonObject f = new JsonObject();
            for (String k : b.keySet()) if (!k.equals("codigoPlano") && !k.equals("inscricaoQuanta") && !b.get(k).isJsonNull()) f.add(k, b.get(k));
            pl.add("formaPagamento", f);
            return new Said(true, "Sua forma de pagamento foi alterada.");
        });
        s.r("GET", "v2/features/escolha-forma-pagamento/fluxo/{fluxo}", c -> o("metodosPagamentoDisponiveis", catalog("formasPagamento")));
        s.r("GET", "v1/features/escolha-forma-pagamento/dados-bancarios-cooperado/{cpf}", c -> {
            List<JsonObject> cs = objs(list(c.who(), "contas"));
            if (cs.isEmpty()) throw new Fail(404, "Dados bancários não encontrados.");
            JsonObject a = cs.get(0);
            return o("conta", o("numero", (int) num(s(a, "numeroConta")), "digito", (int) num(s(a, "digitoConta")), "tipo", s(a, "tipoContaBancaria")),
                "agencia", o("numero", (int) num(s(a, "numeroAgencia")), "digito", (int) num(s(a, "digitoAgencia"))), "banco", o("codigo", (int) num(s(a, "codigoBanco"))));
        });

        // ---- benefit receipts (retired)
        s.r("GET", "v1/contraChequesAposentado/competencias", c -> {
            JsonObject pl = c.plan();
            JsonArray a = new JsonArray();
            if (!retired(pl)) return a;
            JsonObject bf = obj(pl, "beneficio");
            double gross = d(bf, "rendaMensal"), ir = r2(gross * 0.075);
            for (int k = 1; k <= 6; k++) {
                LocalDate m = today().minusMonths(k).withDayOfMonth(Math.max(1, i(bf, "diaPagamento")));
                if (m.isBefore(date(s(bf, "inicio")))) break;
                String comp = m.toString().substring(0, 7);
                a.add(o("competencia", comp, "dataCompetencia", comp, "parcelas", arr(o("dataCobranca", fmt(m), "dataVencimento", fmt(m), "identificadorAtena", "CC-" + comp,
                    "formaPagamento", s(obj(pl, "formaPagamento"), "descricaoFormaPagamento"), "idParcela", comp.replace("-", ""), "valorTotal", String.valueOf(r2(gross - ir)), "is_check", false,
                    "eventos", arr(o("descricaoEvento", "Benefício mensal", "valor", gross), o("descricaoEvento", "IRRF", "valor", -ir))))));
            }
            return a;
        });
        s.r("GET", "v1/contracheques", c -> {
            JsonObject pl = c.plan();
            if (!retired(pl)) throw new Fail(404, "Contracheque não encontrado.");
            return o("contraChequePdf", o("idArquivo", "contracheque-" + s(pl, "inscricao") + "-" + digits(c.q("competencia"))));
        });
        s.r("POST", "v1/beneficio/participante/contraCheques/enviarEmail/postagem", c -> { if (!retired(c.plan())) throw new Fail(404, "Contracheque não encontrado."); return S.sent("contracheque", c); });

        // ---- beneficiaries
        s.r("GET", "v1/participante/buscarBeneficiarios", c -> list(c.plan(), "beneficiarios"));
        s.r("PUT", "v1/beneficiarios/listagem", c -> {
            JsonObject pl = c.plan();
            if (!c.body.isJsonArray()) throw new Fail(400, "Lista de beneficiários inválida.");
            JsonArray in = c.body.getAsJsonArray(), keep = new JsonArray();
            double sum = 0;
            int next = nextId(list(pl, "beneficiarios"), "idBeneficiario");
            for (JsonObject x : objs(in)) {
                if (s(x, "nome") == null || s(x, "nome").isBlank()) throw new Fail(422, "Informe o nome do beneficiário.");
                if (has(x, "cpf") && !s(x, "cpf").isEmpty() && !validCpf(s(x, "cpf"))) throw new Fail(422, "CPF do beneficiário inválido.");
                sum += d(x, "percentualParticipacao");
                JsonObject y = x.deepCopy();
                if (!has(y, "idBeneficiario")) y.addProperty("idBeneficiario", next++);
                y.addProperty("idAdesao", s(pl, "idAdesao"));
                keep.add(y);
            }
            if (!keep.isEmpty() && Math.abs(sum - 100) > 0.01) throw new Fail(422, "A soma dos percentuais deve ser 100%.");
            pl.add("beneficiarios", keep);
            return o("sucesso", true);
        });

        // ---- investment profiles and returns
        s.r("GET", "v1/features/adequar-perfil-investimento/inicio", c -> {
            JsonObject pl = c.plan(), prof = perfil(i(pl, "idPerfil")), pend = has(pl, "perfilPendente") ? obj(pl, "perfilPendente") : null;
            JsonObject res = o("perfilInvestimentoAtual", o("id", i(prof, "id"), "nome", s(prof, "nome"), "cor", s(prof, "cor"), "volatilidade", s(prof, "volatilidade")),
                "migracaoPerfilInvestimento", o("podeMigrar", pend == null && b(cfg(), "migracaoPerfilAberta") && !retired(pl),
                    "descricao", pend != null ? "Você já tem uma solicitação em andamento." : "Você pode alterar seu perfil de investimento."));
            if (pend != null) {
                JsonObject np = perfil(i(pend, "id"));
                res.add("perfilInvestimentoEmAndamento", o("perfilInvestimento", o("id", i(np, "id"), "nome", s(np, "nome"), "cor", s(np, "cor"), "volatilidade", s(np, "volatilidade")),
                    "descricao", "Migração para " + s(np, "nome") + " solicitada em " + s(pend, "data") + ".", "cancelarSolicitacaoDescricao", "Cancelar solicitação",
                    "podeCancelar", true, "idSolicitacao", i(pend, "idSolicitacao")));
            }
            return res;
        });
        s.r("GET", "v1/features/adequar-perfil-investimento/perfil-investimento", c -> profileList(c, true));
        s.r("GET", "v1/features/escolher-perfil/perfil-investimento", c -> profileList(c, false));
        s.r("PUT", "v1/features/adequar-perfil-investimento/perfil-investimento", c -> {
            JsonObject p = c.who(), pl = c.plan();
            int id = i(c.b(), "idPerfilInvestimento");
            if (find(catalog("perfis"), "id", id) == null) throw new Fail(422, "Perfil de investimento inválido.");
            if (id == i(pl, "idPerfil")) throw new Fail(422, "Este já é o seu perfil atual.");
            if (has(pl, "perfilPendente")) throw new Fail(422, "Já existe uma solicitação em andamento.");
            int sid = 5000 + nextId(list(pl, "solicitacoesPerfil"), "idx");
            pl.add("perfilPendente", o("id", id, "idSolicitacao", sid, "data", fmt(today())));
            list(pl, "solicitacoesPerfil").add(o("idx", sid - 5000, "PerfilAtual", s(perfil(id), "nome"), "PerfilAnterior", s(perfil(i(pl, "idPerfil")), "nome"), "IdSolicitacao", sid,
                "DataSolicitacao", fmt(today()), "CPF", s(p, "cpf"), "Participante", s(p, "nome"), "Inscricao", s(pl, "inscricao"), "Situacao", "Pendente", "MeioOpcao", "APP"));
            return o("descricao", "Solicitação de migração para o perfil " + s(perfil(id), "nome") + " registrada.");
        });
        s.r("POST", "v1/beneficio/participante/perfilinvestimento/cancelar", c -> {
            int sid = (int) num(c.any("IdSolicitacao", "idSolicitacao"));
            for (JsonObject pl : objs(list(c.who(), "planos")))
                if (has(pl, "perfilPendente") && i(obj(pl, "perfilPendente"), "idSolicitacao") == sid) {
                    pl.remove("perfilPendente");
                    JsonObject h = find(list(pl, "solicitacoesPerfil"), "IdSolicitacao", sid);
                    if (h != null) h.addProperty("Situacao", "Cancelada");
                    return o("sucesso", true);
                }
            throw new Fail(404, "Solicitação não encontrada.");
        });
        s.r("GET", "v1/beneficio/participante/perfilinvestimento/consultar", c -> {
            JsonArray a = new JsonArray();
            LocalDate from = date(c.q("dataCompetenciaInicial")), to = date(c.q("dataCompetenciaFinal"));
            for (JsonObject pl : objs(list(c.who(), "planos"))) {
                if (c.q("codigoPlano") != null && !c.q("codigoPlano").equals(s(pl, "idPlano"))) continue;
                for (JsonObject h : objs(list(pl, "solicitacoesPerfil"))) {
                    LocalDate dt = date(s(h, "DataSolicitacao"));
                    if (from != null && dt.isBefore(from) || to != null && dt.isAfter(to.withDayOfMonth(to.lengthOfMonth()))) continue;
                    if (c.q("status") != null && !c.q("status").equalsIgnoreCase("todos") && !c.q("status").equalsIgnoreCase(s(h, "Situacao"))) continue;
                    JsonObject y = h.deepCopy(); y.remove("idx"); a.add(y);
                }
            }
            return a;
        });
        s.r("GET", "v1/features/investimentos/inicio", c -> {
            JsonObject pl = c.planOrNull();
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(catalog("perfis")))
                a.add(o("id", i(x, "id"), "atual", pl == null ? i(x, "id") == 1 : i(x, "id") == i(pl, "idPerfil"), "nome", s(x, "nome"), "descricao", s(x, "descricao"), "cor", s(x, "cor"),
                    "volatilidade", s(x, "volatilidade"), "composicao", x.get("composicao")));
            return o("perfisInvestimentos", a);
        });
        s.r("GET", "v1/features/investimentos/politica-investimentos", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(catalog("perfis"))) a.add(o("id", s(x, "id"), "nome", "Política de investimentos - " + s(x, "nome"), "urlAssinada", fileUrl("politica-" + s(x, "id") + ".pdf")));
            return o("politicaInvestimentos", a);
        });
        s.r("GET", "v1/features/investimentos/grafico", c -> {
            JsonObject prof = perfil(c.anyInt("idPerfil") == null ? 1 : c.anyInt("idPerfil"));
            JsonArray graphs = new JsonArray();
            for (int span : new int[]{12, 36}) {
                JsonArray meters = new JsonArray();
                List<Object[]> series = new ArrayList<>();
                series.add(new Object[]{s(prof, "nome"), s(prof, "cor"), d(prof, "taxaMensal")});
                for (JsonObject ind : objs(catalog("indicadores"))) series.add(new Object[]{s(ind, "nome"), "#607D8B", d(ind, "taxaMensal")});
                for (Object[] se : series) {
                    JsonArray pts = new JsonArray();
                    for (int k = span; k >= 0; k -= Math.max(1, span / 12)) {
                        LocalDate m = today().minusMonths(k + 1);
                        pts.add(o("data", m.toString().substring(0, 7), "valor", acc((double) se[2], span - k)));
                    }
                    meters.add(o("label", se[0], "cor", se[1], "pontos", pts));
                }
                graphs.add(o("periodo", span + " meses", "medicaoAte", today().minusMonths(1).toString().substring(0, 7), "medidores", meters));
            }
            return o("graficos", graphs);
        });
        s.r("GET", "v2/features/rentabilidades/inicio", c -> {
            JsonObject pl = c.planOrNull();
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(catalog("perfis")))
                a.add(o("atual", pl != null && i(x, "id") == i(pl, "idPerfil"), "nome", s(x, "nome"), "id", i(x, "id"), "cor", s(x, "cor"),
                    "periodoDados", o("inicio", today().minusYears(5).withDayOfMonth(1).toString().substring(0, 7), "fim", today().minusMonths(1).toString().substring(0, 7))));
            return o("perfisInvestimento", a);
        });
        s.r("GET", "v1/features/composicao-carteira/inicio", c -> {
            JsonObject pl = c.planOrNull();
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(catalog("perfis")))
                a.add(o("id", i(x, "id"), "nome", s(x, "nome"), "cor", s(x, "cor"), "atual", pl != null && i(x, "id") == i(pl, "idPerfil"),
                    "periodoDados", o("inicio", today().minusYears(1).toString().substring(0, 7), "fim", today().minusMonths(1).toString().substring(0, 7))));
            // The app shows the first profile as the participant's own: the current one comes first.
            List<JsonElement> l = a.asList();
            l.sort(Comparator.comparing((JsonElement e) -> !b(e.getAsJsonObject(), "atual")));
            return o("perfisInvestimento", a, "descricao", "Composição da carteira por perfil de investimento.");
        });
        s.r("GET", "v1/investimentos/composicao", c -> {
            JsonObject prof = perfil(c.anyInt("idPerfil") == null ? 1 : c.anyInt("idPerfil"));
            JsonArray a = new JsonArray();
            for (JsonElement m : months(c.q("dataInicial"), c.q("dataFinal"), 6)) {
                JsonArray parts = new JsonArray();
                String[] palette = {"1565C0", "F9A825", "2E7D32", "C62828", "6A1B9A"}; // one colour a part, without '#' as the app reads it
                for (JsonObject x : objs(prof.getAsJsonArray("composicao")))
                    parts.add(o("nome", s(x, "nome"), "valor", num(s(x, "porcentagem")), "cor", palette[parts.size() % palette.length], "descricao", s(x, "nome") + " - " + s(x, "porcentagem") + "%"));
                a.add(o("composicaoPorcentagem", parts, "dataMedicao", m.getAsString()));
            }
            return o("composicao", a);
        });
        s.r("GET", "v1/investimentos/laminas", c -> {
            String prof = c.q("idPerfil") == null ? "1" : c.q("idPerfil");
            JsonArray a = new JsonArray();
            // From the month asked for up to the current one; the app reads dataMedicao as yyyy-MM-dd.
            for (JsonElement m : months(c.q("dataInicial"), fmt(today()), 3)) {
                String id = "lamina-" + prof + "-" + m.getAsString().replace("-", "");
                a.add(o("arquivo", o("idArquivo", id, "nome", "Lâmina " + s(perfil((int) num(prof)), "nome") + " " + m.getAsString()), "dataMedicao", m.getAsString() + "-01", "idPerfil", prof, "idPlano", c.q("idPlano")));
            }
            return o("laminas", a);
        });
        s.r("GET", "v1/investimentos/relatorios-trimestrais", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement m : months(c.q("dataInicial"), c.q("dataFinal"), 24)) {
                LocalDate d = date(m.getAsString());
                if (d.getMonthValue() % 3 != 0) continue;
                String id = "relatorio-" + d.getYear() + "T" + d.getMonthValue() / 3;
                a.add(o("arquivo", o("idArquivo", id, "nome", "Relatório " + d.getMonthValue() / 3 + "º trimestre " + d.getYear()), "dataMedicao", m.getAsString()));
            }
            return o("relatoriosTrimestrais", a);
        });
        s.r("GET", "v1/features/rentabilidades/tabela", c -> {
            JsonObject prof = perfil(c.anyInt("idPerfil") == null ? 1 : c.anyInt("idPerfil"));
            double t = d(prof, "taxaMensal");
            JsonArray ind = new JsonArray();
            for (JsonObject x : objs(catalog("indicadores"))) {
                double r = d(x, "taxaMensal");
                ind.add(o("nome", s(x, "nome"), "12meses", acc(r, 12), "36meses", acc(r, 36), "48meses", acc(r, 48), "60meses", acc(r, 60)));
            }
            JsonObject cdi = objs(catalog("indicadores")).get(0);
            return o("indicadores", ind, "indiceReferencia", o("nome", s(cdi, "nome"), "12meses", acc(d(cdi, "taxaMensal"), 12), "36meses", acc(d(cdi, "taxaMensal"), 36),
                    "48meses", acc(d(cdi, "taxaMensal"), 48), "60meses", acc(d(cdi, "taxaMensal"), 60), "descricao", "Índice de referência"),
                "layout", o("mostrarIndiceReferencia", true, "mostrarRentabilidadeAcumulada", true),
                "rentabilidadePlano", o("mesCorrente", acc(t, 1), "12meses", acc(t, 12), "36meses", acc(t, 36), "48meses", acc(t, 48), "60meses", acc(t, 60),
                    "porcentagemCDI", String.format(Locale.ROOT, "%.2f", t / d(cdi, "taxaMensal") * 100)));
        });

        // ---- fiscal incentive
        s.r("GET", "v1/incentivoFiscal/economia", c -> {
            JsonObject p = c.who();
            int from = c.q("anoInicial") == null ? today().getYear() : (int) num(c.q("anoInicial"));
            JsonArray a = new JsonArray();
            for (int y = from; y <= today().getYear(); y++) {
                double own = 0, extra = 0, ins = 0;
                for (JsonObject pl : objs(list(p, "planos"))) {
                    for (JsonObject m : objs(list(pl, "movimentos"))) {
                        if (!s(m, "data").startsWith(String.valueOf(y))) continue;
                        if ("Aporte".equals(s(m, "tipo"))) extra += d(m, "valor"); else if (String.valueOf(s(m, "tipo")).startsWith("Contribuição participante")) own += d(m, "valor");
                    }
                    ins += riskTotal(pl) * (y == today().getYear() ? today().getMonthValue() : 12);
                }
                double gross = d(p, "rendaDeclarada") * 12, ded = Math.min(own + extra, gross * d(cfg(), "limiteDeducao"));
                a.add(o("rendaBrutaAnual", gross, "valorContribuicaoRealizadaPrevidencia", own, "valorContribuicaoRealizadaSeguro", ins, "valorContribuicaoRealizadaAporte", extra,
                    "economia", ded * d(cfg(), "aliquotaDeducao")));
            }
            return o("economiaIncentivosFiscais", a);
        });
        s.r("GET", "v2/incentivoFiscal/calculaAporteDeducaoFiscal", c -> {
            JsonObject p = c.who();
            double annual = c.q("rendaAnual") != null ? num(c.q("rendaAnual")) : d(p, "rendaDeclarada") * 12; // the app sends no rendaAnual: the declared income counts
            if (annual <= 0) throw new Fail(422, "Informe a renda anual.");
            double own = 0, ins = 0, extra = 0, projOwn = 0, projIns = 0;
            int y = today().getYear(), left = 12 - today().getMonthValue();
            for (JsonObject pl : objs(list(p, "planos"))) {
                for (JsonObject m : objs(list(pl, "movimentos"))) {
                    if (!s(m, "data").startsWith(String.valueOf(y))) continue;
                    if ("Aporte".equals(s(m, "tipo"))) extra += d(m, "valor"); else if (String.valueOf(s(m, "tipo")).startsWith("Contribuição participante")) own += d(m, "valor");
                }
                ins += riskTotal(pl) * today().getMonthValue();
                projOwn += d(pl, "contribuicaoMensal") * left;
                projIns += riskTotal(pl) * left;
            }
            double limit = annual * d(cfg(), "limiteDeducao");
            return o("incentivoFiscal", o("valorContribuicoesRealizadasPrevidencia", own, "valorContribuicoesRealizadasSeguro", ins, "valorContribuicoesProjetadasPrevidencia", projOwn,
                "valorContribuicoesProjetadasSeguro", projIns, "valorAportesParticipanteRealizado", extra, "valorAportesParticipanteProjetado", 0.0,
                "rendaDeclarada", d(p, "rendaDeclarada"), "rendaAnual", annual, "valorLimiteDeducaoFiscal", limit, "valorAporteNecessario", Math.max(0, limit - own - extra - projOwn)));
        });

        // ---- simulations
        s.r("POST", "v1/simuladores/simulacoes", Routes::simulate);
        s.r("GET", "v1/projecoes", Plans::projections);
        s.open("POST", "v1/features/simulacao-rapida", Plans::quickSimulation);
        s.open("POST", "v1/features/simulacao-rapida/envio-email", c -> {
            JsonObject b = c.b();
            String email = s(b, "email");
            if (email == null || !email.contains("@")) throw new Fail(422, "E-mail inválido.");
            S.outbox.add(o("tipo", "simulacao-rapida", "destino", email, "simulacao", o("previdencia", obj(b, "previdencia"), "protecaoFamiliar", obj(b, "protecaoFamiliar"))));
            return o("sucesso", true);
        });
        s.r("GET", "v1/beneficio/participante/resgate/individual/simulacao", c -> {
            JsonObject pl = c.plan();
            if (retired(pl)) throw new Fail(422, "Resgate indisponível para plano em benefício.");
            int parcels = c.anyInt("prazoParcelas") == null ? 1 : c.anyInt("prazoParcelas");
            return rescue(pl, c.q("tipoResgate"), parcels, c.anyInt("codigoTipoConcessao") == null ? 1 : c.anyInt("codigoTipoConcessao"), c.q("dataResgate"), null);
        });
        s.r("POST", "v1/beneficio/participante/resgate/parcial/simulacao", c -> {
            JsonObject pl = c.plan(), b = c.b();
            return rescue(pl, "PARCIAL", Math.max(1, i(b, "parcelas")), i(b, "codigoTipoConcessao"), s(b, "dataPagamento"), list(b, "composicoesSaldos"));
        });
        s.r("POST", "v1/beneficio/participante/resgate/parcial/simulacao/enviarEmail/postagem", c -> { c.plan(); return S.sent("simulacao-resgate-parcial", c); });
        s.r("POST", "v1/beneficio/participante/resgate/individual/simulacao/enviarEmail/postagem", c -> { c.plan(); return S.sent("simulacao-resgate-total", c); });
        s.r("GET", "v1/beneficio/participante/resgate/individual/parametros", c -> {
            JsonObject p = c.who();
            c.plan();
            JsonArray banks = new JsonArray(), addrs = new JsonArray();
            for (JsonObject a : objs(list(p, "contas"))) { JsonObject y = a.deepCopy(); y.addProperty("nomeTitular", s(p, "nome")); banks.add(y); }
            JsonObject e = obj(p, "endereco");
            addrs.add(o("bairro", s(e, "bairro"), "cep", s(e, "cep"), "codigoEndereco", "1", "complemento", s(e, "complemento"), "correspondencia", "S", "dataInclusao", "2020-01-01",
                "logradouro", s(e, "endereco"), "nomeCidade", s(e, "cidade"), "nomePais", "Brasil", "numero", s(e, "numero"), "origemEndereco", "CADASTRO", "siglaUF", s(e, "siglaEstado"), "tipoEndereco", "RESIDENCIAL"));
            return o("motivosResgate", catalog("motivosResgate"), "dadosBancarios", banks, "enderecos", addrs, "motivosCancelamento", catalog("motivosCancelamento"), "tiposConcessao", catalog("tiposConcessao"));
        });
        s.r("POST", "v1/beneficio/participante/resgate/individual/solicitacao", c -> {
            JsonObject p = c.who(), b = c.b(), sim = obj(b, "simulacaoResgate");
            JsonObject pl = null;
            for (JsonObject x : objs(list(p, "planos"))) if (s(x, "inscricao").equals(s(sim, "inscricao")) || pl == null && !has(sim, "inscricao")) pl = x;
            if (pl == null) throw new Fail(404, "Plano não encontrado.");
            if (find(list(p, "contas"), "codigoContaBancaria", s(b, "codigoContaBancaria")) == null) throw new Fail(422, "Conta bancária inválida.");
            if (!"1".equals(s(b, "codigoEndereco"))) throw new Fail(422, "Endereço inválido.");
            JsonObject calc = obj(rescue(pl, s(sim, "tipoResgate"), Math.max(1, i(sim, "parcelas")), i(b, "codigoTipoConcessao"), s(sim, "dataPagamento"), has(sim, "composicoesSaldos") ? list(sim, "composicoesSaldos") : null), "simulacao");
            if (b(calc, "bloqueioConcessao")) throw new Fail(422, "Resgate bloqueado: plano em carência.");
            list(pl, "resgates").add(o("data", fmt(today()), "valorBruto", d(calc, "valorBrutoTotal"), "valorLiquido", d(calc, "valorLiquidoTotal"), "situacao", "Em análise"));
            return o("sucesso", true);
        });

        // ---- risk covers / family protection
        s.r("GET", "v1/riscos", c -> {
            JsonObject pl = c.plan();
            JsonArray a = new JsonArray();
            double cap = 0;
            for (JsonObject x : objs(list(pl, "coberturas"))) {
                a.add(o("dataInscricao", s(x, "dataInscricao"), "tipoRisco", riskName(x), "identificadorPropostaRiscoSeguradora", s(x, "id"), "descricaoProdutoRisco", s(x, "nome"),
                    "valorCapitalSegurado", d(x, "capitalSegurado"), "valorContribuicao", d(x, "contribuicao")));
                cap += d(x, "capitalSegurado");
            }
            return o("riscos", a, "total", o("valorContribuicaoTotal", riskTotal(pl), "valorCapitalSeguradoTotal", cap));
        });
        s.r("GET", "v1/features/protecao-familiar/inicio", c -> {
            JsonObject p = c.who(), pl = c.plan(), e = obj(p, "endereco");
            JsonArray a = new JsonArray();
            for (JsonObject x : objs(list(pl, "coberturas"))) a.add(o("tipo", s(x, "tipoRisco"), "nome", riskName(x), "contribuicaoMensal", d(x, "contribuicao"), "capitalSegurado", d(x, "capitalSegurado")));
            return o("protecoesFamiliares", a, "validacoes", o("postoAtendimentoPendenteConfiguracao", false, "propostaEmAndamento", has(pl, "propostaRisco"),
                "empresaInativa", false, "estadoCivilInvalido", !has(p, "idEstadoCivil"), "enderecoInexistente", !has(e, "cep"), "profissaoInexistente", !has(p, "codigoOcupacao"),
                "beneficiarioInexistente", list(pl, "beneficiarios").isEmpty(), "naturalidadeInexistente", !has(p, "naturalidadeUF"), "contatoInvalido", !has(p, "email")));
        });
        s.r("GET", "v1/parametrosSimulacao", Routes::riskLimits);
        s.r("POST", "v1/seguradoras/simulacoes", Routes::riskSimulation);
        s.r("POST", "v1/features/protecao-familiar/contratacao", c -> {
            JsonObject p = c.who(), b = c.b(), ad = obj(b, "adesao"), cov = obj(obj(b, "protecaoFamiliar"), "coberturas");
            JsonObject pl = null;
            for (JsonObject x : objs(list(p, "planos"))) if (s(x, "inscricao").equals(s(ad, "inscricao"))) pl = x;
            if (pl == null) throw new Fail(404, "Plano não encontrado.");
            String tk = s(ad, "tokenAutenticacao");
            if (tk != null && !tk.isEmpty()) { JsonObject t = S.codeTokens.get(tk); if (t == null || !b(t, "validado")) throw new Fail(422, "Código de segurança não validado."); }
            if (retired(pl)) throw new Fail(422, "Contratação indisponível para plano em benefício.");
            int a = age(s(p, "dataNascimento")), added = 0;
            for (String k : new String[]{"morte", "invalidez"}) {
                JsonObject v = obj(cov, k);
                if (d(v, "contribuicaoMensal") <= 0) continue;
                if (cover(pl, k) != null) throw new Fail(422, "Você já possui cobertura de " + k + ".");
                double capital = d(v, "capitalSegurado") > 0 ? d(v, "capitalSegurado") : r2(d(v, "contribuicaoMensal") / riskRate(k, a));
                list(pl, "coberturas").add(o("id", "SEG-" + s(pl, "idAdesao") + "-" + k.charAt(0), "tipoRisco", k.toUpperCase(), "nome", k.equals("morte") ? "Pecúlio por morte" : "Pecúlio por invalidez",
                    "capitalSegurado", capital, "contribuicao", d(v, "contribuicaoMensal"), "dataInscricao", fmt(today())));
                added++;
            }
            if (added == 0) throw new Fail(422, "Escolha ao menos uma cobertura.");
            return o("sucesso", true);
        });
        s.r("PATCH", "v1/seguradoras/coberturas/postagem", c -> {
            JsonObject pl = c.plan(), b = c.b(), x = find(list(pl, "coberturas"), "id", s(b, "identificadorSeguradora"));
            if (x == null) throw new Fail(404, "Cobertura não encontrada.");
            double nv = d(b, "novoValorContribuicao"), cur = d(x, "contribuicao");
            if (nv <= 0 || nv >= cur) throw new Fail(422, String.format("O novo valor deve ser menor que R$ %.2f.", cur));
            x.addProperty("capitalSegurado", capital(s(x, "tipoRisco"), nv, s(c.who(), "dataNascimento"))); // as the cover simulation gives it
            x.addProperty("contribuicao", r2(nv));
            return o("sucesso", true);
        });
        s.r("POST", "v2/seguradoras/coberturas/cancelamentos/postagem", c -> {
            JsonObject pl = c.plan(), x = find(list(pl, "coberturas"), "id", s(c.b(), "identificadorSeguradora"));
            if (x == null) throw new Fail(404, "Cobertura não encontrada.");
            list(pl, "coberturas").remove(x);
            return o("sucesso", true);
        });
    }
}
