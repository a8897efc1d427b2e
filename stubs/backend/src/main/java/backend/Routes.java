// Stands in for the app's backend: the routes (verb + relative path as the app's API interfaces
// declare them) and the answers, computed from the in-memory participant data and the request.
package backend;

import static backend.BackendStandIn.*;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.util.*;

final class Routes {
    private Routes() { }
    static BackendStandIn S;

    static JsonObject cfg() { return S.config(); }
    static JsonObject cat() { return S.data.getAsJsonObject("catalogs"); }
    static JsonArray catalog(String k) { return cat().getAsJsonArray(k); }
    static JsonObject find(JsonArray a, String key, Object val) {
        for (JsonObject x : objs(a)) if (String.valueOf(val).equals(s(x, key))) return x;
        return null;
    }
    static JsonObject perfil(int id) { JsonObject p = find(catalog("perfis"), "id", id); return p != null ? p : objs(catalog("perfis")).get(0); }
    static double rate() { return d(cfg(), "taxaMensal"); }

    // ---------------------------------------------------------------- computations
    static double saldo(JsonObject plan) {
        double s = d(plan, "saldoInicial");
        for (JsonObject m : objs(list(plan, "movimentos"))) s += d(m, "valor");
        return r2(s);
    }
    /** Future value of a balance plus monthly contributions at a fixed monthly rate. */
    static double project(double balance, double monthly, int months, double r) {
        if (months <= 0) return balance;
        double g = Math.pow(1 + r, months);
        return r2(balance * g + (r == 0 ? monthly * months : monthly * (g - 1) / r));
    }
    static int monthsTo(String birth, int retireAge) {
        LocalDate b = date(birth);
        if (b == null) return 0;
        return (int) Math.max(0, Period.between(today(), b.plusYears(retireAge)).toTotalMonths());
    }
    static double income(double fv) { return r2(fv / Math.max(1, i(cfg(), "mesesBeneficio"))); }
    static double riskRate(String kind, int age) { return d(obj(cfg(), "taxaRiscoMilhar"), kind) * (1 + Math.max(0, age - 18) * 0.04) / 1000; }
    /** The capital a cover's monthly contribution insures for one born on {@code birth}; kind is morte or invalidez. */
    static double capital(String kind, double contribution, String birth) { return r2(contribution / riskRate(kind.toLowerCase(), age(birth))); }
    static double minContribution() { return d(cfg(), "contribuicaoMinima"); }
    static double maxContribution(JsonObject p) { return r2(Math.max(minContribution(), d(p, "rendaDeclarada") * d(cfg(), "contribuicaoMaximaFatorRenda"))); }
    static boolean retired(JsonObject plan) { return i(plan, "idTipoSituacao") == 7; }
    static double riskTotal(JsonObject plan) { double t = 0; for (JsonObject c : objs(list(plan, "coberturas"))) t += d(c, "contribuicao"); return r2(t); }
    /** A cover's name as the app reads it in tipoRisco (RiskCoverDetailViewModel, SingleRiskChoiceValueActivity). */
    static String riskName(JsonObject cover) { return "morte".equalsIgnoreCase(s(cover, "tipoRisco")) ? "Complementação por Morte" : "Invalidez Total e Permanente"; }
    static JsonObject cover(JsonObject plan, String kind) {
        for (JsonObject c : objs(list(plan, "coberturas"))) if (kind.equalsIgnoreCase(s(c, "tipoRisco"))) return c;
        return null;
    }
    static String fmt(LocalDate d) { return d == null ? null : d.toString(); }
    static String mm(LocalDate d) { return String.format("%02d/%d", d.getMonthValue(), d.getYear()); }
    static int nextId(JsonArray a, String key) { int m = 0; for (JsonObject x : objs(a)) m = Math.max(m, i(x, key)); return m + 1; }
    /** A route of the app (meus-dados, beneficiarios…) as the link its deep-link handler follows. */
    static String appLink(String route) { return "https://plataforma.fundo.example/" + route; }
    static String fileUrl(String id) { return "http://127.0.0.1:" + S.port() + "/arquivos-download/" + id; }
    static JsonObject file(String id, String title) { return o("idArquivo", id, "titulo", title, "urlTemporaria", fileUrl(id)); }
    static byte[] pdf(String text) {
        String t = text.replaceAll("[()\\\\]", " ");
        String stream = "BT /F1 14 Tf 40 780 Td (" + t + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> off = new ArrayList<>();
        for (int k = 0; k < objs.length; k++) { off.add(sb.length()); sb.append(k + 1).append(" 0 obj\n").append(objs[k]).append("\nendobj\n"); }
        int x = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int of : off) sb.append(String.format("%010d 00000 n \n", of));
        sb.append("trailer << /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(x).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static JsonObject accession(JsonObject pl) {
        return o("idAdesao", i(pl, "idAdesao"), "inscricao", s(pl, "inscricao"), "idPlano", i(pl, "idPlano"), "nomePlano", s(pl, "nomePlano"),
            "dataInicio", s(pl, "dataInicio"), "codigoInstituidor", i(pl, "codigoInstituidor"), "codigoInstituidorExterno", s(pl, "codigoInstituidorExterno"),
            "nomeCentral", s(pl, "nomeCentral"), "idPerfilInvestimento", i(pl, "idPerfil"), "idTipoSituacao", i(pl, "idTipoSituacao"),
            "descricaoTipoSituacao", s(pl, "situacao"), "idSituacao", i(pl, "idTipoSituacao"), "descricaoSituacao", s(pl, "situacao"),
            "cnpjEmpregador", s(pl, "cnpjEmpregador"), "idEmpresa", has(pl, "idEmpresa") ? i(pl, "idEmpresa") : null);
    }
    static JsonObject sessionData(JsonObject p) {
        JsonArray ad = new JsonArray();
        for (JsonObject pl : objs(list(p, "planos"))) ad.add(accession(pl));
        if (ad.isEmpty()) ad.add(o("idAdesao", 0, "idPlano", 4, "nomePlano", "Intenção de adesão", "codigoInstituidor", 0, "idTipoSituacao", 999,
            "descricaoTipoSituacao", "Convidado", "idSituacao", 999, "descricaoSituacao", "Convidado"));
        JsonObject e = obj(p, "endereco"), cel = obj(p, "celular");
        return o("dadosSessao", o("dataNascimento", s(p, "dataNascimento"), "nome", s(p, "nome"), "emailPrincipal", s(p, "email"),
            "telefonePrincipal", o("ddi", s(cel, "ddi"), "ddd", s(cel, "ddd"), "telefone", s(cel, "telefone")),
            "enderecoPrincipal", o("bairro", s(e, "bairro"), "cep", s(e, "cep"), "complemento", s(e, "complemento"), "logradouro", s(e, "endereco"),
                "numero", s(e, "numero"), "municipio", o("codigoIbge", i(e, "codigoIbge"), "nome", s(e, "cidade")), "uf", o("sigla", s(e, "siglaEstado"), "nome", s(e, "estado"))),
            "adesoes", ad));
    }
    static JsonObject addressCommon(JsonObject e) {
        return o("cidade", s(e, "cidade"), "complemento", s(e, "complemento"), "cep", s(e, "cep"), "endereco", s(e, "endereco"), "numero", s(e, "numero"),
            "bairro", s(e, "bairro"), "estado", s(e, "estado"), "siglaEstado", s(e, "siglaEstado"));
    }
    static JsonObject cep(String cep) {
        JsonObject c = find(catalog("ceps"), "cep", digits(cep));
        if (c == null) throw new Fail(404, "CEP não encontrado.");
        return c;
    }
    static JsonObject login(String cpf, String pass) {
        JsonObject p = S.participant(cpf);
        if (!validCpf(cpf) || p == null) throw new Fail(400, "CPF ou senha inválidos.", 1);
        if (!Objects.equals(s(p, "senha"), pass)) throw new Fail(400, "CPF ou senha inválidos.", 2);
        return p;
    }
    static double setContribution(Ctx c, String value) {
        JsonObject p = c.who(), pl = c.plan();
        double v = num(value);
        if (retired(pl)) throw new Fail(422, "Plano em benefício não recebe contribuições.");
        if (v < minContribution() || v > maxContribution(p))
            throw new Fail(422, String.format("O valor deve estar entre R$ %.2f e R$ %.2f.", minContribution(), maxContribution(p)));
        pl.addProperty("contribuicaoMensal", r2(v));
        return v;
    }
    static void updateUserData(Ctx c) {
        JsonObject p = c.who(), b = c.b();
        // Every check comes before the first change: a refused request stores nothing.
        if (has(b, "rendaDeclarada") && d(b, "rendaDeclarada") <= 0) throw new Fail(422, "Informe uma renda válida.");
        if (has(b, "dataNascimento") && date(s(b, "dataNascimento")) == null) throw new Fail(422, "Data de nascimento inválida.");
        String birth = has(b, "dataNascimento") ? fmt(date(s(b, "dataNascimento"))) : s(p, "dataNascimento");
        if (has(b, "idadeAposentadoria") && i(b, "idadeAposentadoria") > 0) {
            int a = i(b, "idadeAposentadoria");
            JsonObject pl = c.planOrNull();
            // The registration update sends the plan's age unchanged, which a retired participant has passed: only a new age is checked.
            if ((pl == null || a != i(pl, "idadeAposentadoria")) && (a <= age(birth) || a > 90)) throw new Fail(422, "Idade de aposentadoria inválida.");
            if (pl != null) pl.addProperty("idadeAposentadoria", a);
        }
        if (has(b, "rendaDeclarada")) p.addProperty("rendaDeclarada", d(b, "rendaDeclarada"));
        if (has(b, "dataNascimento")) p.addProperty("dataNascimento", birth);
    }
    /** The monthly contribution that brings a balance to a future value in {@code months} (the inverse of project). */
    static double monthlyFor(double balance, double futureValue, int months, double r) {
        double g = Math.pow(1 + r, months);
        return r2(Math.max(0, (futureValue - balance * g) / (r == 0 ? months : (g - 1) / r)));
    }
    /**
     * Retirement simulation for SimulateRetirementBody → SimulateRetirementResponse. Without a contribution but with an asked
     * income (totalPrevidencia.valorRendaPrazoIndeterminado), the contribution is the one that reaches that income.
     */
    static JsonObject simulate(Ctx c) {
        JsonObject sim = obj(c.b(), "simulacao"), prop = obj(sim, "proponente"), ben = obj(sim, "beneficio"), prev = obj(ben, "previdencia");
        JsonObject vp = obj(prev, "valoresProponente"), ve = obj(prev, "valoresEmpregador");
        String birth = s(prop, "dataNascimento");
        int retireAge = i(ben, "idadeAposentadoria");
        if (date(birth) == null) throw new Fail(422, "Informe a data de nascimento.");
        if (retireAge <= age(birth)) throw new Fail(422, "A idade de aposentadoria deve ser maior que a idade atual.");
        int n = monthsTo(birth, retireAge);
        double r = rate(), own = d(vp, "valorContribuicaoMensal"), emp = d(ve, "valorContribuicaoMensal");
        double start = d(vp, "valorSaldoAtual") + d(vp, "valorAporteImediato");
        double annual = d(vp, "valorAportesAnuais"), asked = d(obj(prev, "totalPrevidencia"), "valorRendaPrazoIndeterminado");
        if (!has(vp, "valorContribuicaoMensal") && asked > 0)
            own = monthlyFor(start, asked * i(cfg(), "mesesBeneficio") - project(d(ve, "valorSaldoAtual"), emp, n, r), n, r) - annual / 12;
        double fvOwn = project(start, own + annual / 12, n, r), fvEmp = project(d(ve, "valorSaldoAtual"), emp, n, r), fv = fvOwn + fvEmp;
        int yearsDet = i(cfg(), "anosPrazoDeterminado");
        double pct = d(cfg(), "percentualSaldo");
        JsonObject total = o("valorContribuicaoMensal", own + emp, "valorSaldoAtual", start, "valorSaldoFuturo", fv,
            "valorRendaPrazoIndeterminado", income(fv), "valorRendaPrazoDeterminado", r2(fv / (yearsDet * 12)), "valorRendaPercentualSaldo", r2(fv * pct / 100));
        LocalDate elig = date(birth).plusYears(retireAge);
        return o("simulacao", o("dataReferenciaSimulacao", fmt(today()), "valorTaxaRentabilidade", r * 100,
            "proponente", o("dataNascimento", birth, "codigoOcupacao", i(prop, "codigoOcupacao"), "valorRendaDeclarada", d(prop, "valorRendaDeclarada"), "tipoInvestidor", s(prop, "tipoInvestidor")),
            "beneficio", o("idadeAposentadoria", retireAge, "dataElegibilidade", fmt(elig), "contagemEspera", (n / 12) + " anos e " + (n % 12) + " meses",
                "tempoPrazoIndeterminadoAnos", i(cfg(), "mesesBeneficio") / 12, "tempoPrazoDeterminadoAnos", yearsDet, "percentualSaldo", pct,
                "previdencia", o("valoresProponente", o("valorAporteImediato", d(vp, "valorAporteImediato"), "valorContribuicaoMensal", own, "valorSaldoAtual", start, "valorSaldoFuturo", fvOwn),
                    "valoresEmpregador", o("valorContribuicaoMensal", emp, "valorSaldoFuturo", fvEmp), "totalPrevidencia", total),
                "totalBeneficio", o("valorContribuicaoMensal", own + emp))));
    }
    /** Cover limits (ProductsProtectionFamiliar / SimpleRiskLimits). */
    static JsonObject riskLimits(Ctx c) {
        String birth = c.any("dataNascimento");
        double income = num(c.any("rendaDeclarada"));
        if (date(birth) == null) throw new Fail(422, "Informe a data de nascimento.");
        if (income <= 0) throw new Fail(422, "Informe a renda declarada.");
        int a = age(birth), mult = i(cfg(), "multiplicadorIdeal");
        JsonObject res = new JsonObject();
        for (String k : new String[]{"morte", "invalidez"}) {
            double rr = riskRate(k, a), ideal = income * mult, max = income * mult * 2, min = 10 / rr;
            res.add(k, o("minimo", o("valorContribuicaoMensal", 10.0, "valorCapitalSegurado", min), "maximo", o("valorContribuicaoMensal", max * rr, "valorCapitalSegurado", max),
                "ideal", o("valorContribuicaoMensal", ideal * rr, "valorCapitalSegurado", ideal)));
        }
        JsonObject p = c.any("cpf") == null ? null : S.participant(c.any("cpf"));
        res.add("proponente", o("cpf", c.any("cpf"), "sexo", p == null ? null : s(p, "sexo"), "dataNascimento", birth, "codigoOcupacao", c.anyInt("codigoOcupacao"),
            "valorRendaDeclarada", income, "codPlano", c.anyInt("codPlano"), "multiplicadorIdeal", mult));
        return res;
    }
    /** Cover simulation (both RiskSimulationRequest shapes are the same). */
    static JsonObject riskSimulation(Ctx c) {
        JsonObject prop = obj(c.b(), "proponente"), risks = obj(c.b(), "riscos");
        String birth = s(prop, "dataNascimento");
        if (date(birth) == null) throw new Fail(422, "Informe a data de nascimento.");
        JsonObject p = has(prop, "cpf") ? S.participant(s(prop, "cpf")) : null;
        JsonObject pl = null;
        if (p != null) for (JsonObject x : objs(list(p, "planos"))) if (pl == null || i(x, "idPlano") == i(obj(prop, "plano"), "codPlano")) pl = x;
        double income = d(prop, "valorRendaDeclarada"), cap = d(cfg(), "capitalSemQuestionario");
        JsonObject seg = cat().getAsJsonObject("seguradora");
        JsonObject out = o("codigoSeguradora", i(seg, "codigo"), "nomeSeguradora", s(seg, "nome"));
        JsonArray policies = new JsonArray();
        for (String k : new String[]{"morte", "invalidez"}) {
            // The app sends 0.0 for a cover the user did not choose: that cover is left out.
            if (!has(risks, k) || d(obj(risks, k), "valorContribuicaoMensal") <= 0) continue;
            double contrib = d(obj(risks, k), "valorContribuicaoMensal"), rr = riskRate(k, age(birth)), capital = capital(k, contrib, birth);
            double maxCap = Math.max(cap, income * i(cfg(), "multiplicadorIdeal") * 2);
            JsonObject current = pl == null ? null : cover(pl, k);
            out.add(k, o("valorCapitalSeguradoAtual", current == null ? 0.0 : d(current, "capitalSegurado"), "valorCapitalSegurado", capital, "valorContribuicaoMensal", contrib,
                "valorPremioBase", r2(rr * 1000), "valorCapitalBase", 1000.0,
                "politicaAceitacao", o("aceite", o("valorCapitalSegurado", o("valorMaximo", maxCap), "valorContribuicaoMensal", o("valorMinimo", 10.0))),
                "questionarios", capital > cap ? arr(o("idQuestionario", 40)) : new JsonArray()));
            policies.add(o("nome", k, "recusa", o("valorMaximo", (int) maxCap, "valorMinimo", 0), "pedencia", o("valorMaximo", (int) maxCap, "valorMinimo", (int) cap)));
        }
        out.add("politicaAceitacao", policies);
        return o("simulacao", o("proponente", prop, "riscos", out));
    }
    static double irRate(JsonObject pl, double gross) {
        if ("Progressiva".equalsIgnoreCase(s(pl, "tributacao"))) return 15;
        LocalDate start = date(s(pl, "dataInicio"));
        int years = start == null ? 0 : Period.between(start, today()).getYears();
        return years < 2 ? 35 : years < 4 ? 30 : years < 6 ? 25 : years < 8 ? 20 : years < 10 ? 15 : 10;
    }
    /**
     * Withdrawal simulation; {@code chosen} limits it to the account groups the app checked (partial), each on the amount it sent.
     * The app's checked flag (checked_for_rescue) is the user's choice: a first simulation has none checked.
     */
    static JsonObject rescue(JsonObject pl, String type, int parcels, int concession, String payDate, JsonArray chosen) {
        double total = saldo(pl), quota = d(cfg(), "valorCota");
        LocalDate start = date(s(pl, "dataInicio"));
        boolean grace = start == null || start.plusMonths(24).isAfter(today());
        Map<Integer, JsonObject> picked = new HashMap<>();
        if (chosen != null) for (JsonObject a : objs(chosen)) if (!a.has("checked_for_rescue") || b(a, "checked_for_rescue")) picked.put(i(a, "codAgrupamentoContas"), a);
        JsonArray comps = new JsonArray();
        double gross = 0;
        for (JsonObject a : objs(list(pl, "contasResgate"))) {
            double val = total * d(a, "participacao"), res = grace ? 0 : val * d(a, "resgatavel");
            JsonObject sent = picked.get(i(a, "codAgrupamentoContas"));
            boolean use = chosen == null || sent != null;
            if (has(sent, "valorResgatavel")) res = d(sent, "valorResgatavel");
            if (use) gross += res;
            comps.add(o("codAgrupamentoContas", i(a, "codAgrupamentoContas"), "codEvento", i(a, "codEvento"), "evento", s(a, "evento"), "codTipoQuota", i(a, "codTipoQuota"),
                "quotas", val / quota, "tipoQuota", s(a, "tipoQuota"), "percentual", d(a, "resgatavel") * 100, "quotasResgatavel", res / quota, "valor", val,
                "quotasNaoResgatavel", (val - res) / quota, "valorNaoResgatavel", val - res, "valorResgatavel", res, "carencia", grace, "checked_for_rescue", chosen != null && use));
        }
        parcels = Math.max(1, parcels);
        double rateIr = irRate(pl, gross), tax = r2(gross * rateIr / 100), net = gross - tax;
        JsonObject range = o("liquido", net, "aliquota", (int) rateIr, "impostoRetido", tax, "valorBruto", gross);
        return o("simulacao", o("codigoPlano", i(pl, "idPlano"), "codigoTipoConcessao", concession, "composicoesSaldos", comps, "dataAdesao", s(pl, "dataInicio"),
            "dataPagamento", payDate != null ? payDate : fmt(today().plusDays(10)), "dataQuota", s(cfg(), "dataCota"), "emCarencia", grace,
            "extratoPortabilidadeRegressivaNaoImportado", false, "faixaIRProgressivo", o("liquido", gross * 0.85, "aliquota", 15, "impostoRetido", gross * 0.15, "valorBruto", gross),
            "faixasIRRegressivo", arr(range), "inscricao", s(pl, "inscricao"), "modalidade", s(pl, "tributacao"), "parcelas", parcels, "qtdQuotas", total / quota,
            "tipoPagamento", parcels > 1 ? "PARCELADO" : "UNICO", "tipoResgate", type == null ? "TOTAL" : type, "valorIRProgressivo", gross * 0.15, "valorIRRegressivo", r2(gross * irRate(pl, gross) / 100),
            "valorQuota", quota, "valorBrutoTotal", gross, "outrosDescontosParcela", 0.0, "outrosDescontosTotal", 0.0, "descontosParcela", tax / parcels, "descontosTotal", tax,
            "impostoParcela", tax / parcels, "impostoTotal", tax, "valorLiquidoParcela", net / parcels, "valorLiquidoTotal", net,
            "porcentagemImpostoParcela", rateIr + "%", "porcentagemImpostoTotal", rateIr + "%", "bloqueioConcessao", grace, "regimeAdesao", "Progressiva".equalsIgnoreCase(s(pl, "tributacao")) ? "progressivo" : "regressivo", "valorParcela", gross / parcels));
    }
    static List<JsonObject> openParcels(JsonObject pl, boolean overdue) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : objs(list(pl, "parcelas"))) {
            if (!"aberta".equals(s(x, "situacao"))) continue;
            if (date(s(x, "dataVencimento")).isBefore(today()) == overdue) l.add(x);
        }
        return l;
    }
    static JsonObject parcela(JsonObject x) {
        return o("idParcela", Long.parseLong(s(x, "idParcela")), "dataVencimento", s(x, "dataVencimento"), "valorTotal", d(x, "valorTotal"), "formaPagamento", s(x, "formaPagamento"),
            "identificadorAtena", s(x, "identificadorAtena"), "dataCobranca", s(x, "dataVencimento"),
            "eventos", arr(o("dataCompetencia", s(x, "competencia"), "descricaoEvento", "Contribuição mensal", "valorEvento", d(x, "valorTotal"))), "is_check", false);
    }
    static JsonObject findParcel(Ctx c) {
        JsonObject x = find(list(c.plan(), "parcelas"), "idParcela", c.any("idParcela"));
        if (x == null || !"aberta".equals(s(x, "situacao"))) throw new Fail(404, "Parcela não encontrada.");
        return x;
    }
    static JsonObject ticket(JsonObject pl, JsonObject x, String kind) {
        String line = String.format("75691.%05d %s %010d", i(x, "idParcela") % 100000, digits(s(x, "dataVencimento")), Math.round(d(x, "valorTotal") * 100));
        String id = "boleto-" + s(x, "idParcela");
        x.addProperty("boleto", id);
        S.outbox.add(o("tipo", kind, "inscricao", s(pl, "inscricao"), "idParcela", s(x, "idParcela"), "linhaDigitavel", line));
        return o("codigo", id, "conteudo", Base64.getEncoder().encodeToString(pdf("Boleto " + line)), "idArquivoteca", id,
            "copiaCola", "00020126PIX" + line.replaceAll("\\D", ""), "linhaDigitavel", line, "idTituloCobranca", "T" + s(x, "idParcela"));
    }
    static JsonObject bankDetails(JsonObject p) {
        List<JsonObject> cs = objs(list(p, "contas"));
        if (cs.isEmpty()) throw new Fail(404, "Nenhuma conta bancária cadastrada.");
        JsonObject a = cs.get(0);
        String acc = s(a, "numeroConta") + "-" + s(a, "digitoConta"), ag = s(a, "numeroAgencia") + "-" + s(a, "digitoAgencia");
        return o("bank", s(a, "codigoBanco") + " - " + s(a, "nomeBanco"), "agency", ag, "account", acc, "banco", s(a, "codigoBanco"), "agencia", ag, "conta", acc);
    }
    static JsonObject clubRegister(Ctx c) {
        JsonObject p = c.who();
        LocalDate given = date(s(c.b(), "dataNascimento"));
        if (given == null || !given.equals(date(s(p, "dataNascimento")))) throw new Fail(422, "Data de nascimento não confere.");
        if (!has(p, "numeroAssociado")) p.addProperty("numeroAssociado", 88000 + (int) (Long.parseLong(s(p, "cpf")) % 1000));
        return o("idUsuario", i(p, "numeroAssociado"));
    }
    static JsonObject profileList(Ctx c, boolean withPolicy) {
        JsonObject p = c.who();
        JsonArray a = new JsonArray();
        for (JsonObject x : objs(catalog("perfis"))) {
            JsonObject y = o("id", i(x, "id"), "nome", s(x, "nome"), "descricao", s(x, "descricao"), "combina", Objects.equals(s(x, "nome"), s(p, "perfilInvestidor")),
                "cor", s(x, "cor"), "volatilidade", s(x, "volatilidade"), "composicao", x.get("composicao"));
            if (withPolicy) y.addProperty("politicaInvestimento", s(x, "politicaInvestimento"));
            a.add(y);
        }
        return o("perfisInvestimentos", a, "perfilInvestidor", s(p, "perfilInvestidor"));
    }
    static JsonArray months(String from, String to, int max) {
        LocalDate end = date(to) != null ? date(to) : today().minusMonths(1), start = date(from) != null ? date(from) : end.minusMonths(max - 1);
        JsonArray a = new JsonArray();
        for (LocalDate m = start.withDayOfMonth(1); !m.isAfter(end) && a.size() < max; m = m.plusMonths(1)) a.add(m.toString().substring(0, 7));
        return a;
    }
    static String acc(double monthly, int n) { return String.format(Locale.ROOT, "%.2f", (Math.pow(1 + monthly, n) - 1) * 100); }

    // ---------------------------------------------------------------- routes
    static void register(BackendStandIn s) {
        S = s;
        Accounts.register(s);
        Plans.register(s);
    }
}
